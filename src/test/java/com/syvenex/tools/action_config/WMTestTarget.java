package com.syvenex.tools.action_config;

/**
 * Target class named by the descriptor in WMAScProducttfTest.
 */
public class WMTestTarget {
    private int total;

    public Integer add(Integer n) {
        return total += n;
    }

    public String hello(String name) {
        return "hello " + name;
    }

    public void reset() {
        total = 0;
    }

    public static Long twice(Long n) {
        return 2 * n;
    }
}
