// Stand-in for the outside completable implementation.
package kotlinx.coroutines;

public class q<T> implements p {
  // The parent is not kept: nothing here completes or cancels along it.
  public q(x0 parent) {
  }
}
