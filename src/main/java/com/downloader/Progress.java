/*
 * Serializable pair of bytes transferred so far and bytes expected in total, both public and
 * mutable, with toString rendering them as Progress{currentBytes=..., totalBytes=...}.
 */
package com.downloader;

import java.io.Serializable;

public class Progress implements Serializable {
  public long currentBytes;
  
  public long totalBytes;
  
  public Progress(long currentBytes, long totalBytes) {
    this.currentBytes = currentBytes;
    this.totalBytes = totalBytes;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Progress{currentBytes=");
    stringBuilder.append(this.currentBytes);
    stringBuilder.append(", totalBytes=");
    stringBuilder.append(this.totalBytes);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
