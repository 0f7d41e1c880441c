/*
 * Checked exception that OnCreate throws on a repeated initialization call.
 */
package com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions;

public class InitRepeatException extends Exception {
    public InitRepeatException() {
    }

    InitRepeatException(String e) {
        super(e);
    }
}
