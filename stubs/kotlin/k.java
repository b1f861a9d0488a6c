// Stand-in for the outside unit value.
package kotlin;

public final class k {
  public static final k a = new k();

  private k() {
  }
}
