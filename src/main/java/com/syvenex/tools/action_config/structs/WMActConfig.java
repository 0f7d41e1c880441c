/*
 * Holds the method descriptions for one implementation type, indexed in two ways. mtds is keyed by
 * the full mcss key (name plus parameters), and paramConflict is keyed by the parameter string
 * alone. In paramConflict, a null value marks a parameter list shared by several methods, so
 * paramConflictCheck can resolve a call by parameters only when exactly one method matches.
 */
package com.syvenex.tools.action_config.structs;

import com.syvenex.tools.action_config.exceptions.NoMatchingMethodException;

import java.util.HashMap;

public class WMActConfig {
    String typeName;
    String detaildMsg;
    HashMap<String, MethodCS> mtds;
    HashMap<String, MethodCS> paramConflict;
    MethodCS dft;

    public WMActConfig(String typeName, String detaildMsg) {
        this.mtds = new HashMap<String, MethodCS>();
        this.paramConflict = new HashMap<String, MethodCS>();
        this.typeName = typeName;
        this.detaildMsg = detaildMsg;
    }

    /**
     * Each name is followed by ";", so ("ab","c") gives "ab;c;" and ("a","bc") gives "a;bc;".
     */
    private static String getPs(String... params) {
        String ps = "";
        for (String it : params)
            ps += it + ";";
        return ps;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDetaildMsg() {
        return detaildMsg;
    }

    public MethodCS getMethodCS(String mcss) {
        return mtds.get(mcss);
    }

    public MethodCS getDefaultMethod() {
        return this.dft;
    }

    /**
     * Only switches to a method that is already registered. An unknown key keeps the current
     * default, which addMethod sets to the first method added.
     */
    public void setDefaultMethod(String dftMethodMcss) {
        MethodCS mcs = mtds.get(dftMethodMcss);
        if (mcs != null) {
            this.dft = mcs;
        }
    }

    public void addMethod(String methodName, String... mParamList) {
        MethodCS mcs = new MethodCS(methodName, mParamList);
        // Only the first method added becomes the default; later ones need setDefaultMethod.
        if (this.dft == null) {
            this.dft = mcs;
        }
        addMethod(mcs);

    }

    /**
     * Throws for null params, for an unseen parameter string, or for one marked ambiguous. A
     * result therefore means exactly one registered method has those parameters.
     */
    public MethodCS paramConflictCheck(String... params) throws NoMatchingMethodException {
        MethodCS res = params == null ? null : paramConflict.get(getPs(params));
        if (res == null)
            throw new NoMatchingMethodException();

        return res;
    }

    public void addMethod(MethodCS mcs) {
        String ps = getPs(mcs.getmParamList());
        // 参数串重复的方法标记为冲突(null)
        if (paramConflict.containsKey(ps))
            paramConflict.put(ps, null);
        else
            paramConflict.put(ps, mcs);
        mtds.put(mcs.getMcss(), mcs);
    }
}
