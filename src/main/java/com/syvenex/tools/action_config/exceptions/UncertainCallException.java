/*
 * Checked exception for a call whose target method cannot be decided. The text-taking constructors
 * prefix the message with the class name and a colon.
 */
package com.syvenex.tools.action_config.exceptions;

/**
 * 不确定调用异常
 * @see WMActionItf#call
 */
public class UncertainCallException extends Exception{
	public UncertainCallException(){
		super("UncertainCallException: not know witch method should be call.");
	}
	public UncertainCallException(String s){
		super("UncertainCallException:"+s);
	}
	public UncertainCallException(String s,Throwable t){
		super("UncertainCallException:"+s,t);
	}
	public UncertainCallException(Throwable t){
		super(t);
	}
}
