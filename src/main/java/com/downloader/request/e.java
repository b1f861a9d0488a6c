package com.downloader.request;

/**
 * Request configuration read by Request's constructor.
 */
public class e {
  public final String a;
  public final String b;
  public final String c;

  /**
   * a holds the url, b the directory and c the file name.
   */
  public e(String url, String directory, String fileName) {
    this.a = url;
    this.b = directory;
    this.c = fileName;
  }
}
