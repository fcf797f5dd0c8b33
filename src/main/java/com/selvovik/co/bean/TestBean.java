/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.selvovik.co.bean;

public class TestBean {
}
