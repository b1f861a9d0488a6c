/*
 * Runnable bound to one request; run only checks that the request is non-null.
 */
package com.downloader.request;

import java.util.Objects;

public class CancelTask implements Runnable {
  public final Request request;
  
  public CancelTask(Request request) {
    this.request = request;
  }
  
  @Override
  public void run() {
    Objects.requireNonNull(this.request);
  }
}
