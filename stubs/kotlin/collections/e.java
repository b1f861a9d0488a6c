// Stand-in for the outside array helpers.
package kotlin.collections;

import java.util.Collection;

public final class e {
  // Adds the elements in order and returns destination.
  public static <T, C extends Collection<? super T>> C d0(T[] elements, C destination) {
    for (T element : elements) {
      destination.add(element);
    }
    return destination;
  }
}
