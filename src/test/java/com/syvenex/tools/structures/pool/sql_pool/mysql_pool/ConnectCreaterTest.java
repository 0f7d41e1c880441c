/*
 * Runs the ConnectCreater lifecycle against a real MySQL server: getCC fails before
 * initialization, hands out working connections after OnCreate, and a second OnCreate is refused.
 */
package com.syvenex.tools.structures.pool.sql_pool.mysql_pool;

import com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions.CCWithoutInitException;
import com.syvenex.tools.structures.pool.sql_pool.mysql_pool.Exceptions.InitRepeatException;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shared instance is never cleared, so the steps run in name order: before, with and after
 * OnCreate. DB_URL, DB_USER and DB_PASSWORD (system properties or environment) name the server;
 * the defaults are those of test.sh.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectCreaterTest {

    static String setting(String name, String dflt) {
        // A system property wins over the environment variable of the same name, and the default
        // applies only when both are missing.
        String value = System.getProperty(name, System.getenv(name));
        return value == null ? dflt : value;
    }

    @Test(expected = CCWithoutInitException.class)
    public void a_getCCBeforeOnCreateThrows() throws Exception {
        // This must run before any OnCreate, which the a_ prefix guarantees under name ordering.
        ConnectCreater.getCC();
    }

    @Test
    public void b_getConnectionGivesALiveConnection() throws Exception {
        ConnectCreater.OnCreate(setting("DB_USER", "wmtest"), setting("DB_PASSWORD", "wmtest"),
                setting("DB_URL", "jdbc:mysql://localhost:3306/wmtest"));
        // try-with-resources closes the connection when the block ends, and the temporary table
        // lives only in that connection's session, so nothing needs dropping and runs do not
        // collide.
        try (Connection con = ConnectCreater.getCC().getConnection()) {
            con.createStatement().execute("CREATE TEMPORARY TABLE wm_item (id INT, name VARCHAR(20))");
            PreparedStatement insert = con.prepareStatement("INSERT INTO wm_item VALUES (?, ?)");
            insert.setInt(1, 7);
            insert.setString(2, "seven");
            insert.executeUpdate();
            ResultSet rs = con.createStatement().executeQuery("SELECT id, name FROM wm_item");
            assertTrue(rs.next());
            assertEquals(7, rs.getInt(1));
            assertEquals("seven", rs.getString(2));
        }
    }

    @Test(expected = InitRepeatException.class)
    public void c_secondOnCreateThrows() throws Exception {
        // Relies on b_ having initialized the shared instance; the different settings do not
        // matter, since the repeat call itself is rejected.
        ConnectCreater.OnCreate("other", "other", "jdbc:mysql://localhost:3306/other");
    }
}
