// Stand-in for the outside failed coroutine state.
package kotlinx.coroutines;

public class t {
  public final Throwable a;

  /**
   * handled is dropped here, whereas kotlinx.coroutines keeps it.
   */
  public t(Throwable cause, boolean handled, int mask) {
    this.a = cause;
  }
}
