/*
 * Checked exception whose message always starts with its class name, except the cause-only form,
 * which keeps Throwable's default message taken from the cause.
 */
package com.syvenex.tools.public_exceptions;

public class ParameterMismatchException extends Exception {
	public ParameterMismatchException() {
		super("ParameterMismatchException: Parameter mismatch.");
	}

	public ParameterMismatchException(String message) {
		super("ParameterMismatchException: " + message);
	}

	public ParameterMismatchException(String message, Throwable cause) {
		super("ParameterMismatchException: " + message, cause);
	}

	public ParameterMismatchException(Throwable cause) {
		super(cause);
	}
}
