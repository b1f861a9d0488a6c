// Stand-in for the outside default delay, on one daemon scheduled thread.
package kotlinx.coroutines;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.k;

public final class e0 implements f0 {
  public static final e0 a = new e0();

  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
    Thread thread = new Thread(runnable, "default-delay");
    thread.setDaemon(true);
    return thread;
  });

  @Override
  public void b(long timeMillis, h<? super k> continuation) {
    // This scheduled resume is never cancelled, unlike kotlinx.coroutines, which disposes the
    // timer on cancellation.
    scheduler.schedule(() -> continuation.resumeWith(k.a), timeMillis, TimeUnit.MILLISECONDS);
  }
}
