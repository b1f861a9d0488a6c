// Stand-in for the outside coroutine context interface.
package kotlin.coroutines;

public interface f {
  // The element under the key, or null.
  f.a get(Object key);

  interface a {
  }
}
