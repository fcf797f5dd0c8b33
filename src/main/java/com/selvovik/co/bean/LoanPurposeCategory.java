/*
 * A Category subtype with no members of its own, kept as a distinct type.
 */
package com.selvovik.co.bean;

public class LoanPurposeCategory extends Category {

}
