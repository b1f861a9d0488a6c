// Stand-in for the outside result helpers: reads the exception out of a failure result.
package kotlin;

public final class e {
  // The exception that a failure result holds, null for any other value.
  public static Throwable a(Object result) {
    return result instanceof Failure ? ((Failure) result).exception : null;
  }

  // A failure result, made by com.explorestack.iab.vast.c.j.
  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      this.exception = exception;
    }
  }
}
