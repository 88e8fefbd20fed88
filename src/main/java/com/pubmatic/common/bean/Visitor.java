/*
 * Declares a generic callback type with one method that takes no arguments and returns nothing.
 */
package com.pubmatic.common.bean;

public interface Visitor<T> {

	public void visit();
}
