// Stand-in for the outside long range, first to last inclusive.
package kotlin.ranges;

public final class g {
  public final long b;
  public final long c_3;

  public g(long first, long last) {
    this.b = first;
    this.c_3 = last;
  }

  public boolean isEmpty() {
    return b > c_3;
  }

  @Override
  public String toString() {
    return b + ".." + c_3;
  }
}
