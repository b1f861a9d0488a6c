// Stand-in for the outside delay interface.
package kotlinx.coroutines;

import kotlin.k;

public interface f0 {
  // Resumes the continuation with k.a once the time is up.
  void b(long timeMillis, h<? super k> continuation);
}
