package com.downloader.internal;

/**
 * Shared timeout settings; 0 until set, Request's constructor fills in its default.
 */
public class a {
  /**
   * A single shared instance. Request reads it at construction, so later changes do not reach
   * existing requests.
   */
  public static final a f = new a();

  // Connect timeout in milliseconds.
  public int a;

  // Read timeout in milliseconds.
  public int b;
}
