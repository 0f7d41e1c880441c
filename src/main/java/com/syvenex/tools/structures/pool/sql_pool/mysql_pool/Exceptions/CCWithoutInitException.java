/*
 * Checked exception that getCC throws when OnCreate has not run yet.
 */
package com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions;

public class CCWithoutInitException extends Exception {
    public CCWithoutInitException() {
    }

    public CCWithoutInitException(String e) {
        super(e);
    }
}
