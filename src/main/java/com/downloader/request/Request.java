/*
 * Mutable state for one download. URL, directory and file name come from the configuration object,
 * and both timeouts come from the shared config, which is set to 20000 when still zero. Error
 * delivery and cancel post work to an executor reached through com.downloader.core.a. release
 * nulls the collector and listener and removes requestId from com.downloader.internal.b.a().a.
 */
package com.downloader.request;

import java.util.Objects;
import java.util.concurrent.Future;

import com.downloader.DownloaderBase;

public class Request {
  public int connectTimeout;
  public String directory;
  public String fileName;
  public String url;
  public long downloadedBytes;
  public String eTag;
  public com.smaato.sdk.core.datacollector.d collector;
  public com.downloader.b listener;
  public int priority;
  public int readTimeout;
  public int requestId;
  public int state;
  public Future task;
  public long totalBytes;

  public Request(e downloadRequestConfiguration) {
    Class<com.downloader.internal.a> configClass = com.downloader.internal.a.class;
    this.url = downloadRequestConfiguration.a;
    this.directory = downloadRequestConfiguration.b;
    this.fileName = downloadRequestConfiguration.c;
    com.downloader.internal.a config = com.downloader.internal.a.f;
    // Timeouts default to 20000 on first use.
    if (config.a == 0) {
      // Checking again inside the class lock keeps two threads from both writing the default.
      synchronized (configClass) {
        if (config.a == 0) {
          config.a = 20000;
        }
      }
    }
    this.connectTimeout = config.a;
    if (config.b == 0) {
      synchronized (configClass) {
        if (config.b == 0) {
          config.b = 20000;
        }
      }
    }
    this.readTimeout = config.b;
    this.eTag = null;
  }

  public static void release(Request request) {
    request.collector = null;
    request.listener = null;
    com.downloader.internal.b.a().a.remove(Integer.valueOf(request.requestId));
  }

  public void deliverError(DownloaderBase downloaderError) {
    // State 5 blocks delivery; otherwise the state becomes 6 before the executor runs the
    // listener, and release follows the listener call.
    if (this.state != 5) {
      this.state = 6;
      com.downloader.core.a.a().a.c.execute(new Runnable() {
        @Override
        public void run() {
          com.downloader.b listener = Request.this.listener;
          if (listener != null)
            listener.b(downloaderError);
          Request.release(Request.this);
        }
      });
    }
  }

  public void cancel() {
    // State 5 also skips cancel; the posted task only checks that the request is non-null.
    if (this.state != 5) {
        com.downloader.core.a.a().a.c.execute(new Runnable() {
          @Override
          public void run() {
            Objects.requireNonNull(Request.this);
          }
        });
    }
  }
}
