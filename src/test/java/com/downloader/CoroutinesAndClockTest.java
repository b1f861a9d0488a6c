/*
 * Tests the coroutine helpers of StdlibKt against the stubs. The delay tests go through the
 * default delay and through one found in the context. Other tests cover channel cancellation
 * causes, conversions between results and states, and completable creation. A 188-byte packet
 * carrying a 33-bit value checks that parseTimestamp reads the value back, and that a change to
 * any one checked byte makes it give NONE.
 */
package com.downloader;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.google.android.exoplayer2.util.w;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.f;
import kotlin.jvm.functions.l;
import kotlin.k;
import kotlinx.coroutines.f0;
import kotlinx.coroutines.h;
import kotlinx.coroutines.q;
import kotlinx.coroutines.t;
import kotlinx.coroutines.u;
import kotlinx.coroutines.x0;
import org.junit.Test;

public class CoroutinesAndClockTest {
  /**
   * This is the result parseTimestamp gives when it finds no value; it equals Long.MIN_VALUE + 1.
   */
  private static final long NONE = -9223372036854775807L;
  private static final int PID = 0x1abc;
  // 33 bits with the top and the bottom bit set.
  private static final long BASE = 0x189abcdefL;

  static class Continuation implements kotlin.coroutines.d<k> {
    final f context;
    final CountDownLatch resumed = new CountDownLatch(1);
    volatile Object result;

    Continuation(f context) {
      this.context = context;
    }

    public f getContext() {
      return context;
    }

    public void resumeWith(Object result) {
      this.result = result;
      resumed.countDown();
    }
  }

  /**
   * This is both a delay and a context element, so the context's get can hand it back.
   */
  static class ContextDelay implements f0, f.a {
    final List<Long> asked = new ArrayList<>();

    public void b(long timeMillis, h<? super k> continuation) {
      asked.add(timeMillis);
      // It resumes before delay asks for the result, so the stub h gives back k.a instead of
      // COROUTINE_SUSPENDED.
      continuation.resumeWith(k.a);
    }
  }

  @Test
  public void delaySuspendsThenResumesThroughTheDefaultDelay() throws Exception {
    Continuation continuation = new Continuation(key -> null);
    assertSame(k.a, StdlibKt.delay(0, continuation));
    // Get gives null for every key, so the default e0 delay resumes the continuation later from
    // its scheduler thread; the latch waits for that.
    assertSame(kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED, StdlibKt.delay(20, continuation));
    assertTrue(continuation.resumed.await(5, SECONDS));
    assertSame(k.a, continuation.result);
  }

  @Test
  public void delayUsesTheDelayInItsContext() {
    ContextDelay delay = new ContextDelay();
    // Only the interceptor key is answered; under it delay finds this delay.
    Continuation continuation = new Continuation(key -> key == kotlin.coroutines.e.a.b ? delay : null);
    assertSame(k.a, StdlibKt.delay(30, continuation));
    assertEquals(List.of(30L), delay.asked);
  }

  @Test
  public void cancelConsumedChannelWrapsOnlyOtherCauses() {
    List<CancellationException> causes = new ArrayList<>();
    // The channel stub has one method, so a lambda records each cause in call order.
    kotlinx.coroutines.channels.q<Object> channel = causes::add;
    CancellationException cancellation = new CancellationException();
    IOException failure = new IOException();
    StdlibKt.cancelConsumedChannel(channel, null);
    StdlibKt.cancelConsumedChannel(channel, cancellation);
    StdlibKt.cancelConsumedChannel(channel, failure);
    assertNull(causes.get(0));
    assertSame(cancellation, causes.get(1));
    // Only a cause that is not a CancellationException is wrapped, as the cause of a new one; null
    // and a CancellationException pass through unchanged.
    assertSame(failure, causes.get(2).getCause());
  }

  @Test
  public void statesAndResultsConvert() {
    IllegalStateException failure = new IllegalStateException();
    Object result = StdlibKt.unwrapValue(new t(failure, false, 0), null);
    // The failed state's cause survives the round trip through unwrapValue and toResult.
    assertSame(failure, ((t) StdlibKt.toResult(result, null)).a);
    l<Throwable, k> handler = cause -> k.a;
    u withHandler = (u) StdlibKt.toResult("v", handler);
    assertSame("v", withHandler.result);
    assertSame(handler, withHandler.onCancellation);
    assertSame("v", StdlibKt.toResult("v", null));
    assertSame("v", StdlibKt.unwrapValue("v", null));
    // Each call makes a new completable.
    assertNotSame(StdlibKt.createCompletable(null, 0), StdlibKt.createCompletable(null, 0));
    x0 parent = new x0() {};
    // With the second argument 0 the parent is kept; with 1 it is null.
    assertSame(parent, ((q<?>) StdlibKt.createCompletable(parent, 0)).parent);
    assertNull(((q<?>) StdlibKt.createCompletable(parent, 1)).parent);
  }

  private static byte[] packet() {
    byte[] packet = new byte[188];
    packet[0] = 0x47;
    // Bytes 1 and 2 take the PID's high and low parts, and the high byte's top bits stay 0.
    packet[1] = (byte) (PID >> 8);
    packet[2] = (byte) PID;
    packet[3] = 0x30;
    packet[4] = 7;
    packet[5] = 0x10;
    for (int i = 0; i < 4; i++) {
      // Bytes 6 to 9 take bits 32 down to 1 of BASE through shifts of 25, 17, 9 and 1, so byte 6
      // is 0xC4.
      packet[6 + i] = (byte) (BASE >> (25 - 8 * i));
    }
    // The low byte of BASE << 7 carries BASE's bit 0 at its top, and with 0x7e below it byte 10
    // becomes 0xFE.
    packet[10] = (byte) ((BASE << 7) | 0x7e);
    return packet;
  }

  @Test
  public void parseTimestampReadsTheClockBase() {
    assertEquals(BASE, StdlibKt.parseTimestamp(new w(packet()), 0, PID));
  }

  @Test
  public void parseTimestampRejectsOtherPackets() {
    assertEquals(NONE, StdlibKt.parseTimestamp(new w(packet()), 0, PID + 1));
    // From offset 184 only four of the 188 bytes remain.
    assertEquals(NONE, StdlibKt.parseTimestamp(new w(packet()), 184, PID));
    // Cut to 10 bytes, the packet ends before byte 10.
    assertEquals(NONE, StdlibKt.parseTimestamp(new w(Arrays.copyOf(packet(), 10)), 0, PID));
    // Each pair is an index and a replacement value. The replacements are a set top bit in byte 1
    // with the PID kept, and other values in bytes 3, 4 and 5.
    int[][] changes = {{1, 0x80 | (PID >> 8)}, {3, 0x10}, {4, 6}, {5, 0}};
    for (int[] change : changes) {
      byte[] packet = packet();
      packet[change[0]] = (byte) change[1];
      assertEquals(NONE, StdlibKt.parseTimestamp(new w(packet), 0, PID));
    }
  }
}
