/*
 * Describes one configured method by its name and its parameter strings. It computes the key
 * (mcss) once in the constructor, and WMActConfig indexes the method by that key. The callable is
 * attached later, at most once.
 */
package com.syvenex.tools.action_config.structs;

import com.syvenex.tools.action_config.interfaces.WMCallableItf;

public class MethodCS {
    protected String methodName;
    protected String[] mParamList;
    protected WMCallableItf callable;
    private String mcss = "";

    /**
     * The key is the name, a colon, then each parameter followed by a semicolon. For example,
     * ("f","int","String") gives "f:int;String;", and no parameters gives "f:".
     */
    public static String getMcss(String methodName, String... mParamList) {
        String mcss = methodName + ":";
        for (int i = 0; i < mParamList.length; i++) {
            mcss = mcss + mParamList[i];
            mcss = mcss + ";";
        }
        return mcss;
    }

    public MethodCS(String methodName, String... mParamList) {
        this.methodName = methodName;
        this.mParamList = mParamList;
        this.mcss = getMcss(methodName, mParamList);
    }

    public String getMethodName() {
        return methodName;
    }

    public String[] getmParamList() {
        return mParamList;
    }

    /**
     * Set-once: a null argument is ignored and the first callable is kept, so later calls never
     * replace it.
     */
    public void setCallable(WMCallableItf callable) {
        if (this.callable != null || callable == null) {
            return;
        }
        this.callable = callable;
    }

    public WMCallableItf getCallable() {
        return callable;
    }

    public String getMcss() {
        return mcss;
    }

    @Override
    public String toString() {
        return mcss;
    }
}
