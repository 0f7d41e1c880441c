/*
 * Keeps one process-wide set of database credentials. OnCreate must be called once to store user,
 * password and url. getCC then returns that single instance, and getConnection opens a new
 * connection from it on each call.
 */
package com.syvenex.tools.structures.pool.sql_pool.mysql_pool;

import com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions.CCWithoutInitException;
import com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions.InitRepeatException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectCreater {

    /**
     * Shared single instance. It stays null until OnCreate succeeds, and getCC checks it.
     */
    static ConnectCreater cc = null;
    String user, password, url;

    private ConnectCreater(String user, String password, String url) {
        this.user = user;
        this.password = password;
        this.url = url;
    }

    public static void OnCreate(String user, String password, String url) throws InitRepeatException {
        if (cc == null) {
            cc = new ConnectCreater(user, password, url);
        } else {
            // A second call is rejected, so the first stored credentials remain in use.
            throw new InitRepeatException();
        }
    }

    public static ConnectCreater getCC() throws CCWithoutInitException {
        if (cc != null) {
            return cc;
        } else {
            throw new CCWithoutInitException();
        }
    }

    /**
     * Opens a new connection to the stored url with the stored user and password.
     */
    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }
}
