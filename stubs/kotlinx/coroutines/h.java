// Stand-in for the outside cancellable continuation: the suspension point of delay.
package kotlinx.coroutines;

import kotlin.coroutines.d;
import kotlin.coroutines.f;

public class h<T> implements d<T> {
  private static final Object SUSPENDED = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED;

  public final f f;
  private final d<T> delegate;
  private Object result = SUSPENDED;
  private boolean waiting;

  /**
   * resumeMode is ignored here. In kotlinx.coroutines it decides how resumption is dispatched.
   */
  public h(d<T> delegate, int resumeMode) {
    this.delegate = delegate;
    this.f = delegate.getContext();
  }

  // Nothing to attach to: there is no job.
  public void u() {
  }

  // COROUTINE_SUSPENDED until resumed, after which the delegate gets the value; else the value.
  public synchronized Object t() {
    waiting = result == SUSPENDED;
    return result;
  }

  @Override
  public f getContext() {
    return f;
  }

  @Override
  public void resumeWith(Object value) {
    boolean handOn;
    synchronized (this) {
      result = value;
      handOn = waiting;
    }
    if (handOn) {
      delegate.resumeWith(value);
    }
  }
}
