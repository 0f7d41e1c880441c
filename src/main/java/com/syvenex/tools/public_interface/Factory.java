/*
 * Generic producer that builds a value of its type parameter from any number of strings.
 */
package com.syvenex.tools.public_interface;

public interface Factory<Type> {
	Type product(String ... params);
}
