package com.downloader;

/**
 * Download listener, implemented by library callers.
 */
public interface b {
  // Called by CompleteTask when the download is complete.
  void a();

  // Called on the callback executor by Request.deliverError.
  void b(DownloaderBase error);
}
