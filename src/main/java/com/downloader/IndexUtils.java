package com.downloader;

public class IndexUtils {

  // Converts a one-based ordinal to a zero-based index; zero is not a valid ordinal.
  public static int decrementNonZero(int i) {
    // Zero throws NullPointerException through throw null; negatives are still decremented.
    if (i != 0)
      return i - 1; 
    throw null;
    
  }
}
