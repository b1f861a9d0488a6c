// Stand-in for the outside byte array reader.
package com.google.android.exoplayer2.util;

public final class w {
  public byte[] a_4;
  public int b;

  public w(byte[] data) {
    this.a_4 = data;
  }

  public void D(int position) {
    this.b = position;
  }

  // Bytes left.
  public int a() {
    return a_4.length - b;
  }

  // The next unsigned byte.
  public int s() {
    return a_4[b++] & 0xff;
  }

  // The next four bytes, big-endian.
  public int f() {
    return (s() << 24) | (s() << 16) | (s() << 8) | s();
  }
}
