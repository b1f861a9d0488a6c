// Stand-in for the outside state of a value with its cancellation handler.
package kotlinx.coroutines;

import kotlin.jvm.functions.l;
import kotlin.k;

public class u {
  public final Object result;
  public final l<? super Throwable, k> onCancellation;

  public u(Object result, l<? super Throwable, k> onCancellation) {
    this.result = result;
    this.onCancellation = onCancellation;
  }
}
