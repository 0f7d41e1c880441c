/*
 * Checked exception that adds no text of its own. Each constructor passes its arguments unchanged
 * to Exception, so no class-name prefix appears.
 */
package com.syvenex.tools.action_config.exceptions;

/**
 * 同{@link com.syvenex.tools.public_exceptions.ParameterMismatchException}
 */
public class TypeNotMarchException extends Exception{

    public TypeNotMarchException() {
        super();
    }

    public TypeNotMarchException(String message) {
        super(message);
    }

    public TypeNotMarchException(String message, Throwable cause) {
        super(message, cause);
    }

    public TypeNotMarchException(Throwable cause) {
        super(cause);
    }

}
