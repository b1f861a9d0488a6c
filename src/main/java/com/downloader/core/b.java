package com.downloader.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors of the library.
 */
public class b {
  // Callbacks run in order on one daemon thread, so they do not keep a finished program alive.
  public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
    // The name identifies callback threads; Example prints it when an error is delivered.
    Thread thread = new Thread(runnable, "downloader-callbacks");
    thread.setDaemon(true);
    return thread;
  });
}
