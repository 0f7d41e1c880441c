/*
 * Tracks eviction order for a backing map's entries: each key gets a Note in a PriorTree, where a
 * note sinks below a child with lower levels, so the root tends to hold the lowest. New notes take
 * rising levels from a counter and each successful get adds 10, so old, rarely read entries drift
 * rootward, where remove_top evicts them. The note and fk maps link keys and notes both ways.
 */
package com.syvenex.tools.structures.cache;

import com.syvenex.tools.structures.cache.exceptions.DeadCycleError;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PriorPile<K,V> implements Map<K,V> {
	Map<K,V> ms;
	/**
	 * Key to its current Note; fk maps only live notes back to keys, and remove_top relies on that
	 * to skip retired ones.
	 */
	HashMap<K,Note> note;
	HashMap<Note,K> fk;
	PriorTree tree;
	public PriorPile(){
		ms = new HashMap<>();
		note = new HashMap<>();
		fk = new HashMap<>();
		tree = new PriorTree();
	}
	/**
	 * Existing entries get notes in the map's iteration order, which fixes their starting levels
	 * 0, 1, 2 and so on.
	 */
	public PriorPile(Map m){
		ms = m;
		note = new HashMap<>();
		fk = new HashMap<>();
		tree = new PriorTree();
		for (Entry<K, V> it : ms.entrySet()) {
			K key = it.getKey();
			Note n = new Note(key);
			note.put(key,n);
			fk.put(n,key);
			tree.insert(n);
		}
	}

	/**
	 * Evicts one live entry: a top Note whose entry is gone (removed or put again) is dropped and
	 * the next top is taken.
	 */
	public void  remove_top() throws DeadCycleError {
		K key;
		do {
			// The root is read before tree.remove_top drops it; a retired root yields null from fk
			// and the loop goes on.
			key = fk.remove(tree.getRoot());
			tree.remove_top();
		} while(key == null && !fk.isEmpty());
		ms.remove(key);
		note.remove(key);
	}

	@Override
	public int size() {
		return ms.size();
	}
	@Override
	public boolean isEmpty() {
		return ms.isEmpty();
	}
	@Override
	public boolean containsKey(Object key) {
		return ms.containsKey(key);
	}
	@Override
	public boolean containsValue(Object value) {
		return ms.containsValue(value);
	}
	@Override
	public V get(Object key) {
		V ret;
		// A key mapped to null is not called, so reading it leaves its levels unchanged.
		if((ret = ms.get(key))!=null){
			note.get(key).call();
		}
		return ret;
	}
	@Override
	public V put(K key, V value) {
		V ret = ms.put(key,value);
		Note n = new Note(key), old = note.put(key,n);
		if(old!=null){
			// The key's earlier Note is retired as remove() does.
			old.remove();
			fk.remove(old);
		}
		fk.put(n,key);
		tree.insert(n);
		return ret;
	}
	@Override
	public V remove(Object key) {
		Note n = note.remove(key);
		if(n!=null){
			// The Note stays in the tree with levels -1 rather than being unlinked; remove_top
			// skips it when it comes to the top.
			n.remove();
			fk.remove(n);
		}
		return ms.remove(key);
	}
	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		for (Entry<? extends K, ? extends V> it : m.entrySet()) {
			put(it.getKey(),it.getValue());
		}
	}
	@Override
	public void clear() {
		ms.clear();
		note.clear();
		fk.clear();
		tree.root=null;
		tree.level_up = 0;
	}
	@Override
	public Set<K> keySet() {
		return ms.keySet();
	}
	@Override
	public Collection<V> values() {
		return ms.values();
	}
	@Override
	public Set<Entry<K, V>> entrySet() {
		return ms.entrySet();
	}

    public static class Note<T>{
		/*
        * call: levels +10
        * a note with higher levels than its child swaps down below it
        * */
	    public T obj;
	    public Note left,right;
	    public Note fat;
	    /**
	     * Set from the tree's counter on insert; a note inserted at 4 and called twice reaches 24,
	     * above notes inserted later up to 23.
	     */
	    public long levels;
	    /**
	     * dv steers the next insert through this position (0 or more goes right, below 0 goes
	     * left, alternating) and ns counts inserts that passed through; both belong to the
	     * position and move with swap.
	     */
	    int dv,ns;
		public Note(T obj){
	        this.obj = obj;
	        ns = 0;
	        dv = 0;
        }
        /**
         * s must be a direct child of f: s takes f's place under f's parent and f becomes s's
         * child on that side. The tree's root field is not touched, so callers re-find the root by
         * climbing fat links.
         */
        static void swap(Note f, Note s){
            int tdv = f.dv,tns = f.ns;
            f.dv = s.dv;
            f.ns = s.ns;
            s.dv = tdv;
            s.ns = tns;
			if(f.fat!=null)
				if(f.fat.left==f)f.fat.left=s;
				else f.fat.right=s;
            s.fat = f.fat;
			f.fat = s;
			if(f.left==s){
				if(s.left!=null)s.left.fat = f;
				if(s.right!=null)s.right.fat = f;
				if(f.right!=null)f.right.fat = s;
				f.left = s.left;
				s.left = f;
				Note r = s.right;
				s.right = f.right;
				f.right = r;
			}else {
				if(s.right!=null)s.right.fat = f;
				if(s.left !=null)s.left .fat = f;
				if(f.left !=null)f.left .fat = s;
				f.right = s.right;
				s.right = f;
				Note l = s.left;
				s.left = f.left;
				f.left = l;
			}
        }
        /**
         * Compares with left when it exists, with right only when there is no left, and sinks at
         * most one level per call.
         */
        void update(){
	        if(left!=null){
	            if(levels>left.levels)swap(this,left);
	        }else if(right!=null){
	            if(levels>right.levels)swap(this,right);
            }
        }
        public void remove(){
	        levels = -1;
        }
        public void call(){
	        levels+=10;
	        update();
        }
    }
    public static class PriorTree{
        private static final int MAX_TIMES = 9999;
        private Note root = null;
        long level_up = 0;
		Note getRoot(){
			check_root();
			return root;
        }
        public void check_root(){
            while (root.fat!=null)root=root.fat;
        }
        /**
         * Walks down from the root, flipping each position's dv to alternate sides, and hangs the
         * note at the first empty slot; from dv 0 the first insert goes right, the next left.
         */
        void _insert_o(Note note){
	        if(root==null){
	            root = note;
	            return;
            }
	        check_root();
	        Note tmp = root;
	        while (true){
	            tmp.ns++;
	            if(tmp.dv<0){
	                tmp.dv++;
	                if(tmp.left==null){
	                    tmp.left=note;
	                    note.fat = tmp;
	                    return;
                    }
	                tmp = tmp.left;
                }else{
	                tmp.dv--;
	                if(tmp.right==null){
	                    tmp.right=note;
						note.fat = tmp;
						return;
                    }
	                tmp = tmp.right;
                }
            }
        }
        public void insert(Note note){
	        note.levels = level_up++;
            _insert_o(note);
        }
        void _detree(Note root){
	        if(root==null)return;
	        if(root.left!=null) _detree(root.left);
	        if(root.right!=null) _detree(root.right);
	        System.out.println(root.obj);
        }
        public void detree(){
            _detree(root);
        }
        /**
         * Sinks the root to a leaf by repeated swaps, promoting the only child or the side dv
         * picks (right when below 0), then unlinks it; the first promoted child becomes root.
         */
        public void remove_top() throws DeadCycleError {
	        if(root==null)return;
	        check_root();
	        if(root.left==null&&root.right==null){
	            root = null;
	            return;
            }
	        Note tmp = root;
	        int dead_cycle_control=0;
	        while(++dead_cycle_control<MAX_TIMES){
	        	if(tmp.left==null&&tmp.right==null){
	        		if(tmp.fat.left==tmp)tmp.fat.left=null;
	        		else tmp.fat.right=null;
	        		break;
				}else if(tmp.left==null){
					if(tmp==root)root = tmp.right;
	                tmp.right.ns--;
	                tmp.right.dv++;
	                Note.swap(tmp,tmp.right);
				}else if(tmp.right==null){
					if(tmp==root)root = tmp.left;
	                tmp.left.ns--;
	                tmp.left.dv--;
	                Note.swap(tmp,tmp.left);
				}else if(tmp.dv<0){
					if(tmp==root)root = tmp.right;
	                tmp.right.ns--;
	                tmp.right.dv++;
	                Note.swap(tmp,tmp.right);
				}else {
					if(tmp==root)root = tmp.left;
	                tmp.left.ns--;
	                tmp.left.dv--;
	                Note.swap(tmp,tmp.left);
                }
            }
	        // The loop allows 9998 steps; using them all without reaching a leaf throws
	        // DeadCycleError.
	        if(dead_cycle_control>=MAX_TIMES){
	            throw new DeadCycleError();
            }
	        root.fat = null;
        }
    }
}
