// Stand-in for the outside null checks.
package com.google.android.exoplayer2.drm;

public final class b0 {
  public static void g(Object value, String parameter) {
    if (value == null) {
      throw new NullPointerException("parameter " + parameter + " is null");
    }
  }

  public static void f(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " is null");
    }
  }
}
