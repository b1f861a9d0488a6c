// Stand-in for the outside platform helper that adds suppressed exceptions.
package kotlin.internal;

public class b {
  public static final b a = new b();

  public void a(Throwable cause, Throwable exception) {
    cause.addSuppressed(exception);
  }
}
