// Stand-in for the outside int range, first to last inclusive.
package kotlin.ranges;

public final class d {
  public final int b;
  public final int c_3;

  public d(int first, int last) {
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
