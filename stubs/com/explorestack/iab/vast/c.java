// Stand-in for outside helpers: continuations, closing, failure results, hash capacity.
package com.explorestack.iab.vast;

import java.io.Closeable;
import java.io.IOException;
import kotlin.coroutines.d;

public final class c {
  // The continuation to resume: the same one, as there is no interceptor.
  public static <T> d<T> u(d<T> continuation) {
    return continuation;
  }

  // With a cause, a failure to close is added to it as suppressed; without one it propagates.
  public static void e(Closeable closeable, Throwable cause) throws IOException {
    if (cause == null) {
      closeable.close();
      return;
    }
    try {
      closeable.close();
    } catch (Throwable closeError) {
      cause.addSuppressed(closeError);
    }
  }

  // A failure result that kotlin.e.a reads back.
  public static Object j(Throwable exception) {
    return new kotlin.e.Failure(exception);
  }

  // A hash capacity that holds expectedSize elements without growing.
  public static int D(int expectedSize) {
    return (int) Math.ceil(expectedSize / 0.75);
  }
}
