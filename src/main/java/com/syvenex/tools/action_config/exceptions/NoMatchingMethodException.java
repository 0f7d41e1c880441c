/*
 * Checked exception for a method lookup that finds no match. The no-argument and message-taking
 * constructors prefix the text with the class name, while the cause-only one does not.
 */
package com.syvenex.tools.action_config.exceptions;

/**
 * 没有找到对应的方法异常
 * @see WMActionItf#call
 * @see WMActionItf#ncall
 */
public class NoMatchingMethodException extends Exception{
	public NoMatchingMethodException() {
        super("NoMatchingMethodException: Unable to find matching method to call");
    }

    public NoMatchingMethodException(String message) {
        super("NoMatchingMethodException: " + message);
    }

    public NoMatchingMethodException(String message, Throwable cause) {
        super("NoMatchingMethodException: " + message, cause);
    }

    public NoMatchingMethodException(Throwable cause) {
        // Throwable builds this message from cause.toString(), or leaves it null for a null cause.
        super(cause);
    }
}
