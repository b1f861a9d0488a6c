// Stand-in for the outside continuation interface.
package kotlin.coroutines;

public interface d<T> {
  f getContext();

  void resumeWith(Object result);
}
