// Stand-in for the outside completable implementation.
package kotlinx.coroutines;

public class q<T> implements p {
  // Kept only: nothing here completes or cancels along it.
  public final x0 parent;

  public q(x0 parent) {
    this.parent = parent;
  }
}
