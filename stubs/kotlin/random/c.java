// Stand-in for the outside random source, handing on to a java.util.Random.
package kotlin.random;

import java.util.Random;

public class c {
  private final Random random;

  public c(Random random) {
    this.random = random;
  }

  public int b() {
    return random.nextInt();
  }

  // From inclusive to until exclusive.
  public int d(int from, int until) {
    return random.nextInt(from, until);
  }

  public long e() {
    return random.nextLong();
  }

  // From inclusive to until exclusive.
  public long f(long from, long until) {
    return random.nextLong(from, until);
  }
}
