/*
 * Tests Request against the shared request map and the callback executor. It covers the
 * constructor copying configuration and defaulting timeouts from the shared settings, error
 * delivery, completion, release and cancellation. The map is static and outlives each test, so
 * each test uses its own ids.
 */
package com.downloader.request;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.downloader.DownloaderBase;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class RequestTest {
  /**
   * This is the same map that Request releases entries from, so the ids 1 to 8 stay unique across
   * tests.
   */
  private static final Map<Integer, Request> requests = com.downloader.internal.b.a().a;

  static class Recorder implements com.downloader.b {
    final CountDownLatch called = new CountDownLatch(1);
    volatile DownloaderBase error;
    /**
     * The thread is kept so the test can compare it with the executor's thread.
     */
    volatile Thread thread;

    public void a() {
      called.countDown();
    }

    public void b(DownloaderBase error) {
      this.error = error;
      this.thread = Thread.currentThread();
      called.countDown();
    }
  }

  private static Request newRequest(int id, Recorder listener) {
    Request request = new Request(new e("http://localhost/f", "/tmp/d", "f.bin"));
    request.requestId = id;
    request.listener = listener;
    requests.put(id, request);
    return request;
  }

  // Waits for what is queued on the callback executor and gives its thread.
  private static Thread drainCallbacks() throws Exception {
    // The executor runs one task at a time in order, so once this task runs, everything queued
    // before it has run.
    AtomicReference<Thread> thread = new AtomicReference<>();
    CountDownLatch done = new CountDownLatch(1);
    ((com.downloader.core.b) com.downloader.core.a.a().a).c.execute(() -> {
      thread.set(Thread.currentThread());
      done.countDown();
    });
    assertTrue(done.await(5, SECONDS));
    return thread.get();
  }

  @Test
  public void copiesConfigurationAndDefaultsOnlyUnsetTimeouts() {
    com.downloader.internal.a settings = com.downloader.internal.a.f;
    // A 0 connect timeout takes Request's default of 20000, while a nonzero read timeout is copied
    // as it is.
    settings.a = 0;
    settings.b = 7000;
    Request request = newRequest(1, null);
    // The read timeout is reset right after construction, so the shared setting does not leak into
    // other tests.
    settings.b = 0;
    assertEquals("http://localhost/f", request.url);
    assertEquals("/tmp/d", request.directory);
    assertEquals("f.bin", request.fileName);
    assertEquals(20000, request.connectTimeout);
    assertEquals(7000, request.readTimeout);
  }

  @Test
  public void deliverErrorCallsListenerOnExecutorThenReleases() throws Exception {
    Recorder listener = new Recorder();
    Request request = newRequest(2, listener);
    DownloaderBase error = new DownloaderBase();
    request.deliverError(error);
    // The state is 6 as soon as deliverError returns, before the listener has run.
    assertEquals(6, request.state);
    assertTrue(listener.called.await(5, SECONDS));
    assertSame(error, listener.error);
    // This shows the listener ran on the callback executor's single thread.
    assertSame(drainCallbacks(), listener.thread);
    assertNull(request.listener);
    // After the callback, the listener is cleared and the id's entry is gone.
    assertFalse(requests.containsKey(2));
  }

  @Test
  public void deliverErrorAtStateFiveDoesNothing() throws Exception {
    Recorder listener = new Recorder();
    Request request = newRequest(3, listener);
    // At state 5, deliverError changes no state, makes no callback and releases nothing.
    request.state = 5;
    request.deliverError(new DownloaderBase());
    // Draining first means any callback that was queued would have run before the checks.
    drainCallbacks();
    assertEquals(5, request.state);
    assertEquals(1, listener.called.getCount());
    assertTrue(requests.containsKey(3));
  }

  @Test
  public void completeTaskNotifiesAndReleasesWithOrWithoutListener() {
    Recorder listener = new Recorder();
    Request request = newRequest(4, listener);
    new CompleteTask(request).run();
    // CompleteTask calls the listener within run itself.
    assertEquals(0, listener.called.getCount());
    assertNull(request.listener);
    assertFalse(requests.containsKey(4));
    // A null listener is allowed, and the entry is still removed.
    new CompleteTask(newRequest(5, null)).run();
    assertFalse(requests.containsKey(5));
  }

  @Test
  public void releaseClearsCallbacksAndOnlyItsId() {
    Request request = newRequest(6, new Recorder());
    request.collector = new com.smaato.sdk.core.datacollector.d() {};
    newRequest(7, null);
    // release clears both callbacks and removes only its own id, so 7 stays.
    Request.release(request);
    assertNull(request.listener);
    assertNull(request.collector);
    assertFalse(requests.containsKey(6));
    assertTrue(requests.containsKey(7));
  }

  @Test
  public void cancelAndTasksNeedARequest() throws Exception {
    Request request = newRequest(8, null);
    request.cancel();
    new CancelTask(request).run();
    new ProgressTask(request).run();
    drainCallbacks();
    // Either task given a null request throws NullPointerException.
    assertThrows(NullPointerException.class, () -> new CancelTask(null).run());
    assertThrows(NullPointerException.class, () -> new ProgressTask(null).run());
  }
}
