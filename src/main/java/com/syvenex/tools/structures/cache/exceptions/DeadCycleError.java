/*
 * Checked exception thrown when PriorTree.remove_top reaches its step cap.
 */
package com.syvenex.tools.structures.cache.exceptions;

public class DeadCycleError extends Exception{
	public DeadCycleError(){
	}
	public DeadCycleError(String e){
		super(e);
	}
}
