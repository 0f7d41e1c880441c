/*
 * Drives a bare PriorTree by hand: inserts 100 notes, calls whichever note is root 1000 times,
 * removes 90 tops, then prints the root's object and whether parent links are consistent.
 */
package com.syvenex.tools.structures.cache;

import com.syvenex.tools.structures.cache.exceptions.DeadCycleError;

public class test_cache {
    /**
     * Checks that each child's fat points back to its parent, printing the failing note's object.
     */
    static boolean check(PriorPile.Note[] lst){
        for(int i=0;i<lst.length;i++) {
            if(lst[i].left!=null)if(lst[i].left.fat!=lst[i]){
                System.out.println("----------------l---------------"+lst[i].obj);
				return false;
			}
			if(lst[i].right!=null)if(lst[i].right.fat!=lst[i]){
                System.out.println("----------------r---------------"+lst[i].obj);
				return false;
			}
        }
        return true;
    }
    public static void main(String[] args) throws DeadCycleError {
        PriorPile.PriorTree tree = new PriorPile.PriorTree();
	    int size = 100;
        PriorPile.Note[] lst = new PriorPile.Note[size];
	    for(int i=0;i<size;i++) {
            tree.insert(lst[i] = new PriorPile.Note(i));
        }
	    for(int i=0;i<1000;i++){
			// getRoot is called each time because a call can sink the root note.
			tree.getRoot().call();
        }
	    for(int i=0;i<size-10;i++){
	        tree.remove_top();
        }
        System.out.println(toString(tree.getRoot()));
	    System.out.println(check(lst));
    }
    static String toString(PriorPile.Note note){
        return note==null?"null":note.obj.toString();
    }
}
