/*
 * Holds the app's custom permission name as a compile-time constant.
 */
package com.selvovik.co;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.selvovik.co.permission.C2D_MESSAGE";
  }
}
