/*
 * Invocable unit: call takes any arguments, returns an Object, and may throw reflective-call
 * exceptions.
 */
package com.syvenex.tools.action_config.interfaces;

import java.lang.reflect.InvocationTargetException;

public interface WMCallableItf {

    Object call(Object... args) throws InvocationTargetException, IllegalAccessException;

}
