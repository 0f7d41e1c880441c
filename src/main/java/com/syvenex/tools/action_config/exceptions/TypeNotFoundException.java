/*
 * Checked exception for a type that has no producer. The constructors that take text put the class
 * name and a colon before it with no space, and the cause-only constructor adds no prefix.
 */
package com.syvenex.tools.action_config.exceptions;

/**
 * 实现方法类型没有找到
 * @see com.syvenex.tools.action_config.interfaces.WMACrProductItf#product
 */
public class TypeNotFoundException extends Exception{
	public TypeNotFoundException(){
		super("TypeNotFoundException: not found this type when WMAcrProductItf call product method." +
				" type means method achieve type, like: Java, Js, Dll, etc.");
	}
	public TypeNotFoundException(String s){
		super("TypeNotFoundException:"+s);
	}
	public TypeNotFoundException(String s,Throwable t){
		super("TypeNotFoundException:"+s,t);
	}
	public TypeNotFoundException(Throwable t){
		super(t);
	}
}
