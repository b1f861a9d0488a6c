/*
 * Runnable that notifies the request's listener, if any, and then releases the request. The
 * listener is read first because release sets it to null.
 */
package com.downloader.request;

public class CompleteTask implements Runnable {
  public final Request request;
  
  public CompleteTask(Request request) {
    this.request = request;
  }
  
  @Override
  public void run() {
    com.downloader.b listener = this.request.listener;
    if (listener != null)
      listener.a(); 
    Request.release(this.request);
  }
}
