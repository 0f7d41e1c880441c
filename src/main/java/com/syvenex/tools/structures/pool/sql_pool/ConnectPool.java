/*
 * Abstract connection factory whose product ignores its arguments and returns null, leaving
 * subclasses to supply connections through get.
 */
package com.syvenex.tools.structures.pool.sql_pool;

import com.syvenex.tools.public_interface.Factory;

import java.sql.Connection;

public abstract class ConnectPool implements Factory<Connection> {

    @Override
    public Connection product(String... p) {
        return null;
    }

    public abstract Connection get();
}
