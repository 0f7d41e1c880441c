/*
 * Exercises WMAScProducttf against WMTestTarget through a shared descriptor. It covers dispatch by
 * argument types and by method key, the errors for unknown, null or ambiguous calls and for bad
 * product arguments, and how WMActConfig keeps parameter lists apart.
 */
package com.syvenex.tools.action_config;

import com.syvenex.tools.action_config.exceptions.NoMatchingMethodException;
import com.syvenex.tools.action_config.exceptions.TypeNotFoundException;
import com.syvenex.tools.action_config.exceptions.UncertainCallException;
import com.syvenex.tools.action_config.interfaces.WMActionItf;
import com.syvenex.tools.action_config.structs.WMActConfig;
import com.syvenex.tools.public_exceptions.ParameterMismatchException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WMAScProducttfTest {
    /**
     * The leading # line is a properties comment and is ignored; the four entries cover a stateful
     * instance method, a plain one, a no-argument one and a static one.
     */
    static final String DESCRIPTOR = "# WMTestTarget\n"
            + "methods=add:java.lang.Integer;,hello:java.lang.String;,reset:,twice:java.lang.Long;\n";

    static WMActionItf action(String sid) throws Exception {
        return new WMAScProducttf().product(sid, "Java", DESCRIPTOR);
    }

    @Test
    public void callsByArgumentsAndByKey() throws Exception {
        WMActionItf action = action(WMTestTarget.class.getName());
        // add keeps a running total on the one shared instance: 0+2 gives 2, then 2+3 gives 5.
        // After reset, the keyed call 0+1 gives 1, and the static twice maps 4L to 8L.
        assertEquals(2, action.call(2));
        assertEquals(5, action.call(3));
        assertEquals("hello x", action.call("x"));
        action.ncall("reset:");
        assertEquals(1, action.ncall("add:java.lang.Integer;", 1));
        assertEquals(8L, action.ncall("twice:java.lang.Long;", 4L));
    }

    @Test
    public void callErrors() throws Exception {
        WMActionItf action = action(WMTestTarget.class.getName());
        try {
            action.call((Object) null);
            fail();
        } catch (UncertainCallException expected) {
        }
        try {
            action.call(1.5);
            fail();
        } catch (NoMatchingMethodException expected) {
        }
        try {
            // The key for add includes its parameter, so "add:" names no entry.
            action.ncall("add:");
            fail();
        } catch (NoMatchingMethodException expected) {
        }
        try {
            // Creating the action does not load the class; the missing class only shows at the
            // first call, as the cause of the wrapped exception.
            action("com.syvenex.tools.NoSuchClass").call(1);
            fail();
        } catch (NoMatchingMethodException expected) {
            assertTrue(expected.getCause() instanceof ClassNotFoundException);
        }
    }

    @Test
    public void productErrors() throws Exception {
        try {
            new WMAScProducttf().product(WMTestTarget.class.getName(), "Js", DESCRIPTOR);
            fail();
        } catch (TypeNotFoundException expected) {
            assertTrue(expected.getMessage().contains("Js"));
        }
        try {
            // Only two arguments are given, so the three-String check rejects the call.
            new WMAScProducttf().product(WMTestTarget.class.getName(), "Java");
            fail();
        } catch (ParameterMismatchException expected) {
        }
    }

    @Test
    public void sameParameterListConflicts() throws Exception {
        WMActConfig config = new WMActConfig("Java", "");
        // f takes (ab, c) and g takes (a, bc); the keys f:ab;c; and g:a;bc; keep the boundaries,
        // so the two lists stay distinct even though both concatenate to abc.
        config.addMethod("f", "ab", "c");
        config.addMethod("g", "a", "bc");
        assertEquals("g:a;bc;", config.paramConflictCheck("a", "bc").getMcss());
        // A second method with g's list makes that lookup ambiguous and it throws, while f's list
        // still resolves.
        config.addMethod("h", "a", "bc");
        try {
            config.paramConflictCheck("a", "bc");
            fail();
        } catch (NoMatchingMethodException expected) {
        }
        assertEquals("f:ab;c;", config.paramConflictCheck("ab", "c").getMcss());
    }
}
