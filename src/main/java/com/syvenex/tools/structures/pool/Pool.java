/*
 * Empty public class with no fields or methods.
 */
package com.syvenex.tools.structures.pool;

public class Pool {
}
