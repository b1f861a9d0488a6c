package com.downloader.internal;

import com.downloader.request.Request;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared map of current requests by id.
 */
public class b {
  private static final b INSTANCE = new b();

  /**
   * A concurrent map, because entries are removed on the callback thread while other threads add
   * them.
   */
  public final Map<Integer, Request> a = new ConcurrentHashMap<>();

  public static b a() {
    return INSTANCE;
  }
}
