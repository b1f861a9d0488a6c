/*
 * Tests StdlibKt's plain helpers: file writing and reading, whole-stream reads, ordered sets,
 * random values in inclusive ranges, and radix and rounding checks. It also covers character
 * tests, null-aware comparison, wrapper classes, element appending and suppressed exceptions. Each
 * test calls the helpers directly and checks results, thrown types and messages.
 */
package com.downloader;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import kotlin.ranges.d;
import kotlin.ranges.g;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StdlibKtTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void progressText() {
    assertEquals("Progress{currentBytes=3, totalBytes=10}", new Progress(3, 10).toString());
  }

  @Test
  public void decrementNonZero() {
    // 1 gives 0 and -1 gives -2, but 0 throws NullPointerException.
    assertEquals(0, IndexUtils.decrementNonZero(1));
    assertEquals(-2, IndexUtils.decrementNonZero(-1));
    assertThrows(NullPointerException.class, () -> IndexUtils.decrementNonZero(0));
  }

  @Test
  public void writesTruncatesAndReadsFiles() throws Exception {
    File file = folder.newFile();
    StdlibKt.writeBytes(file, "grüße, and more".getBytes(UTF_8));
    // The shorter second write replaces the longer one, so no trailing bytes of the first remain.
    StdlibKt.writeBytes(file, "grüße".getBytes(UTF_8));
    // With the last argument 1 the given charset goes unused, and the bytes decode as UTF-8.
    assertEquals("grüße", StdlibKt.readFileText(file, ISO_8859_1, 1));
    // With 0, ISO_8859_1 applies, so each two-byte UTF-8 sequence for ü and ß reads as two
    // characters.
    assertEquals(new String("grüße".getBytes(UTF_8), ISO_8859_1), StdlibKt.readFileText(file, ISO_8859_1, 0));
    File missing = new File(folder.getRoot(), "missing");
    // A missing file throws FileNotFoundException instead of giving empty text.
    assertThrows(FileNotFoundException.class, () -> StdlibKt.readFileText(missing, UTF_8, 1));
  }

  @Test
  public void readsStreamsAndReadersWhole() {
    byte[] data = new byte[20000];
    // Seed 1 makes the data, and any failure, repeatable.
    new Random(1).nextBytes(data);
    assertArrayEquals(data, StdlibKt.readAllBytes(new ByteArrayInputStream(data)));
    String text = "0123456789".repeat(1000);
    assertEquals(text, StdlibKt.readText(new StringReader(text)));
  }

  @Test
  public void setsKeepFirstOccurrences() {
    // With no elements the call gives the shared empty set itself.
    assertSame(kotlin.collections.q.b, StdlibKt.setOfElements());
    assertEquals(Set.of("a"), StdlibKt.setOfElements("a"));
    // Copying to a list checks order: duplicates keep their first position, so b, a, b, c, a gives
    // b, a, c.
    assertEquals(List.of("b", "a", "c"), new ArrayList<>(StdlibKt.setOfElements("b", "a", "b", "c", "a")));
    assertEquals(Set.of(1), StdlibKt.singletonSet(1));
  }

  @Test
  public void randomValuesReachEveryValueOfTheRange() {
    // Seed 7 makes the draws repeatable, so each expected set is reached on every run.
    kotlin.random.c random = new kotlin.random.c(new Random(7));
    Set<Integer> ints = new HashSet<>();
    Set<Integer> topInts = new HashSet<>();
    Set<Long> topLongs = new HashSet<>();
    for (int i = 0; i < 100; i++) {
      ints.add(StdlibKt.nextIntInRange(random, new d(3, 5)));
      // A range ending at the type's maximum must still yield that maximum, so the last value is
      // inclusive.
      topInts.add(StdlibKt.nextIntInRange(random, new d(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));
      topLongs.add(StdlibKt.nextLongInRange(random, new g(Long.MAX_VALUE - 1, Long.MAX_VALUE)));
    }
    assertEquals(Set.of(3, 4, 5), ints);
    assertEquals(Set.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), topInts);
    assertEquals(Set.of(Long.MAX_VALUE - 1, Long.MAX_VALUE), topLongs);
    long small = StdlibKt.nextLongInRange(random, new g(-2, 2));
    assertTrue(small >= -2 && small <= 2);
    // Full-width ranges hold more values than an int or long can count; these calls only have to
    // return without throwing.
    StdlibKt.nextIntInRange(random, new d(Integer.MIN_VALUE, Integer.MAX_VALUE));
    StdlibKt.nextLongInRange(random, new g(Long.MIN_VALUE, Long.MAX_VALUE));
  }

  @Test
  public void emptyRangesThrow() {
    kotlin.random.c random = new kotlin.random.c(new Random(7));
    // An empty range, first 5 above last 4, throws with the range's own text in the message.
    assertEquals("Cannot get random in empty range: 5..4",
        assertThrows(IllegalArgumentException.class, () -> StdlibKt.nextIntInRange(random, new d(5, 4))).getMessage());
    assertEquals("Cannot get random in empty range: 5..4",
        assertThrows(IllegalArgumentException.class, () -> StdlibKt.nextLongInRange(random, new g(5, 4))).getMessage());
    // This message uses the half-open form instead.
    assertEquals("Random range is empty: [5, 4).", StdlibKt.emptyRangeMessage(5, 4));
  }

  @Test
  public void numbersCharactersAndClasses() {
    assertEquals(2, StdlibKt.checkRadix(2));
    assertEquals(36, StdlibKt.checkRadix(36));
    // The radix must lie in 2..36, so 1 and 37 both throw.
    assertThrows(IllegalArgumentException.class, () -> StdlibKt.checkRadix(1));
    assertEquals("radix 37 was not in valid range 2..36",
        assertThrows(IllegalArgumentException.class, () -> StdlibKt.checkRadix(37)).getMessage());
    // 8 <= 9 < 16, so the floor of log2 of 9 is 3.
    assertEquals(3, StdlibKt.floorLog2(9));
    // A half rounds toward positive infinity, so -2.5 gives -2 and not -3.
    assertEquals(-2, StdlibKt.roundToInt(-2.5f));
    assertThrows(IllegalArgumentException.class, () -> StdlibKt.roundToInt(Float.NaN));
    assertTrue(StdlibKt.charEqualsIgnoreCase('a', 'A', true));
    assertFalse(StdlibKt.charEqualsIgnoreCase('a', 'A', false));
    // The no-break space counts here, though Character.isWhitespace excludes it.
    assertTrue(StdlibKt.isWhitespaceOrSpace('\u00a0'));
    // null orders before any value, and the same instance compares equal.
    assertEquals(-1, StdlibKt.compareNullable(null, "a"));
    assertEquals(1, StdlibKt.compareNullable("a", null));
    String same = "b";
    assertEquals(0, StdlibKt.compareNullable(same, same));
    assertTrue(StdlibKt.compareNullable("a", "b") < 0);
    assertEquals(Integer.class, StdlibKt.primitiveToWrapper(int.class));
    assertEquals(Void.class, StdlibKt.primitiveToWrapper(void.class));
    // A type that is not primitive comes back unchanged.
    assertEquals(String.class, StdlibKt.primitiveToWrapper(String.class));
  }

  @Test
  public void appendsElementsAndAddsSuppressed() {
    StringBuilder out = new StringBuilder();
    StdlibKt.appendElement(out, 5, value -> "<" + value + ">");
    StdlibKt.appendElement(out, null, null);
    StdlibKt.appendElement(out, 'c', null);
    StdlibKt.appendElement(out, 7, null);
    // Without a transform, null appends as "null", a char as itself and 7 as its digits.
    assertEquals("<5>nullc7", out.toString());
    Exception cause = new Exception();
    Exception other = new Exception();
    StdlibKt.addSuppressedException(cause, other);
    // Adding an exception to itself is skipped, since Throwable.addSuppressed rejects
    // self-suppression, so only other is recorded.
    StdlibKt.addSuppressedException(cause, cause);
    assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
    // A null in either argument throws NullPointerException.
    assertThrows(NullPointerException.class, () -> StdlibKt.addSuppressedException(null, other));
    assertThrows(NullPointerException.class, () -> StdlibKt.addSuppressedException(cause, null));
  }
}
