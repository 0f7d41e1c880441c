/*
 * Factory contract that builds a WMCallableItf from sid, a parsed WMActConfig and an mParam
 * string. Its throws clause covers failures in class loading, method lookup and instantiation.
 */
package com.syvenex.tools.action_config.interfaces;

import com.syvenex.tools.action_config.exceptions.TypeNotFoundException;
import com.syvenex.tools.action_config.structs.WMActConfig;

public interface WMCallableProductItf {
    WMCallableItf product(String sid, WMActConfig wmActConfig, String mParam) throws TypeNotFoundException,
            ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException;
}
