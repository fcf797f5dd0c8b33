/*
 * Read-only contract for an income or expense entry, giving category ids, relative, name, terms
 * and BigDecimal amounts.
 */
package com.selvovik.co.bean;

import java.math.BigDecimal;

public interface IncomeExpenseInterf {
    String getCategoryId();
    String getSubCategoryId();
    String getRelativeId();
    String getRelativeName();
    String getName();
    int getTerms();
    BigDecimal getIncomeValue();
    BigDecimal getExpenseValue();
}
