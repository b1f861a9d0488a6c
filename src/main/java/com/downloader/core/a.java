package com.downloader.core;

/**
 * Holds the shared executors.
 */
public class a {
  /**
   * A single eager instance, so every caller shares one set of executors.
   */
  private static final a INSTANCE = new a();

  public final b a = new b();

  public static a a() {
    return INSTANCE;
  }
}
