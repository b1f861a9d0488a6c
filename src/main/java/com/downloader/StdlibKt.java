/*
 * Independent static helpers with no shared state. They read whole streams, readers and files,
 * write byte arrays to files, check characters, radixes and rounding, pick random values in
 * ranges, compare nullables, build sets and map primitive classes to wrappers. They also handle
 * coroutine delay and result wrapping, and read a 33-bit clock value from a packet. The stream,
 * file and append helpers catch every Throwable and pass it to rethrow, so checked I/O exceptions
 * propagate unchanged without throws clauses.
 */
package com.downloader;

import com.google.android.exoplayer2.drm.b0;
import com.google.android.exoplayer2.util.w;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.f;
import kotlin.jvm.functions.l;
import kotlin.k;
import kotlin.ranges.g;

import kotlinx.coroutines.e0;
import kotlinx.coroutines.f0;
import kotlinx.coroutines.h;
import kotlinx.coroutines.p;
import kotlinx.coroutines.q;
import kotlinx.coroutines.t;
import kotlinx.coroutines.u;
import kotlinx.coroutines.x0;

public class StdlibKt {

	/**
	 * The generic cast is erased at runtime, so any Throwable, checked or not, is thrown as is;
	 * the RuntimeException return type only lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw ((T)th);
	}


	/**
	 * Bit 0 of mask drops the parent; otherwise the completable is a child of parent.
	 */
	public static p createCompletable(x0 parent, int mask) {
		return new q<>((mask & 1) != 0 ? null : parent);
	}

	public static final void addSuppressedException(Throwable $this$addSuppressed, Throwable exception) {
		b0.g($this$addSuppressed, "$this$addSuppressed");
		b0.g(exception, "exception");

		// Adding an exception as suppressed to itself is skipped; only a distinct pair is passed
		// on.
		if ($this$addSuppressed != exception) {
			kotlin.internal.b.a.a($this$addSuppressed, exception);
		}
	}

	public static final <T> void appendElement(Appendable appendable, T $this$appendElement, l<? super T, ? extends CharSequence> transform) {
		try {
			// A given transform wins; otherwise a null element takes the CharSequence branch,
			// where Appendable.append writes the text null.
			if (transform != null) {
				appendable.append(transform.invoke($this$appendElement));
			} else if ($this$appendElement != null ? $this$appendElement instanceof CharSequence : true)
				appendable.append((CharSequence) $this$appendElement);
			else if ($this$appendElement instanceof Character) {
				appendable.append(((Character) $this$appendElement).charValue());
			} else {
				appendable.append(String.valueOf($this$appendElement));
			}

		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static final String emptyRangeMessage(Object from, Object until) {
		b0.g(from, "from");
		b0.g(until, "until");

		// For example, from 5 and until 5 give Random range is empty: [5, 5).
		return "Random range is empty: [" + from + ", " + until + ").";
	}

	public static final void cancelConsumedChannel(kotlinx.coroutines.channels.q<?> channel, Throwable cause) {

		CancellationException cancellationException = null;

		// A null cause hands null to the channel; a CancellationException is passed as is; any
		// other cause is wrapped in a new CancellationException whose cause is the original.
		if (cause != null) {
			if (cause instanceof CancellationException) {
				cancellationException = (CancellationException) cause;
			}
			if (cancellationException == null) {
				cancellationException = new CancellationException("Channel was consumed, consumer had failed");
				cancellationException.initCause(cause);
			}
		}


		channel.a(cancellationException);
	}

	public static final int checkRadix(int radix) {
		// Valid radixes run from 2 to 36 inclusive; radix 37 throws IllegalArgumentException
		// naming the radix and that range.
		if (Character.MIN_RADIX <= radix && Character.MAX_RADIX >= radix) {
			return radix;
		}


		StringBuilder message = android.support.v4.media.a.a("radix ", radix, " was not in valid range ");
		message.append(new kotlin.ranges.d(Character.MIN_RADIX, Character.MAX_RADIX));
		throw new IllegalArgumentException(message.toString());
	}

	public static final <T extends Comparable<?>> int compareNullable(T first, T second) {

		int result;
		// Identical references, two nulls included, give 0; a null sorts before any non-null, so
		// compareNullable(null, "a") is -1; otherwise compareTo of the first decides.
		if (first != second) {
			if (first == null) {
				result = -1;
			} else if (second == null) {
				result = 1;
			} else {
				result = ((Comparable) first).compareTo(second);
			}
			return result;
		}
		return 0;
	}

	public static final Object delay(long timeMillis, kotlin.coroutines.d<? super k> continuation) {
		// A zero or negative delay returns at once without suspending.
		if (timeMillis <= 0L) {
			return k.a;
		}
		h cancellable = new h<>(com.explorestack.iab.vast.c.u(continuation), 1);
		cancellable.u();
		// For Long.MAX_VALUE no delay source is asked to resume the continuation.
		if (timeMillis < Long.MAX_VALUE) {
			f context = cancellable.f;
			f.a element = context.get(kotlin.coroutines.e.a.b);
			f0 contextDelay;
			if (element instanceof f0) {
				contextDelay = (f0) element;
			} else {
				contextDelay = null;
			}
			// Falls back to the default delay when the context has none.
			(contextDelay == null ? e0.a : contextDelay).b(timeMillis, cancellable);
		}
		Object result = cancellable.t();
		// The suspension marker must be passed up unchanged so the caller suspends; any other
		// outcome returns the same value as the immediate path.
		if (result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED) {
			return result;
		}
		return k.a;
	}

	public static final boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
		if (first == second) {
			return true;
		}
		if (!ignoreCase) {
			return false;
		}
		// Also comparing the lower-case forms of the upper-cased chars matches characters whose
		// upper-case forms differ but whose lower-case forms agree.
		char upperCase = Character.toUpperCase(first);
		char upperCase2 = Character.toUpperCase(second);
		if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
			return true;
		}
		return false;
	}

	public static final int floorLog2(int i) {
		// Example: 8 has 28 leading zeros, giving 3; 9 also gives 3; 0 gives -1 and any negative
		// value gives 31.
		return 31 - Integer.numberOfLeadingZeros(i);
	}

	public static final boolean isWhitespaceOrSpace(char ch) {
		// isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace rejects.
		return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
	}

	public static final int nextIntInRange(kotlin.random.c random, kotlin.ranges.d range) {
		int result;
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot get random in empty range: " + range);
		}
		// range.c_3 + 1 would overflow at Integer.MAX_VALUE, so that case shifts both bounds down
		// by one and adds one to the draw; with both ends at the int limits random.b() is used.
		if (range.c_3 < Integer.MAX_VALUE) {
			result = random.d(range.b, range.c_3 + 1);
		} else if (range.b > Integer.MIN_VALUE) {
			result = random.d(range.b - 1, range.c_3) + 1;
		} else {
			result = random.b();
		}
		return result;
	}

	public static final long nextLongInRange(kotlin.random.c random, g range) {
		long result;
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot get random in empty range: " + range);
		}
		// Same overflow handling as nextIntInRange, at the long limits.
		if (range.c_3 < Long.MAX_VALUE) {
			result = random.f(range.b, range.c_3 + 1);
		} else if (range.b > Long.MIN_VALUE) {
			result = 1 + random.f(range.b - 1, range.c_3);
		} else {
			result = random.e();
		}
		return result;
	}


	public static final byte[] readAllBytes(final InputStream $this$readAllBytes) {

		try {
			// The buffer starts at available() or 8192, whichever is larger; reads of at most 8192
			// bytes repeat until read returns -1, and the stream is left open.
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, $this$readAllBytes.available()));
			final byte[] array = new byte[8192];
			int read = $this$readAllBytes.read(array);
			while (true) {
				if (read < 0) {
					break;
				}
				byteArrayOutputStream.write(array, 0, read);
				read = $this$readAllBytes.read(array);
			}
			final byte[] byteArray = byteArrayOutputStream.toByteArray();
			b0.f(byteArray, "buffer.toByteArray()");
			return byteArray;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}


	// Reads the 33-bit clock reference from the adaptation field of the packet at the given position
	// when it belongs to the given PID, or returns -9223372036854775807L.
	public static long parseTimestamp(w sampleWrapper, int position, int pidCondition) {

		sampleWrapper.D(position);
		if (sampleWrapper.a() < 5) {
			return  -9223372036854775807L;
		}
		int header = sampleWrapper.f();
		// The sentinel is returned for a set 0x800000 bit, for a 13-bit field (header & 0x1fff00)
		// >> 8 that differs from pidCondition, or for a clear 32 bit.
		if ((0x800000 & header) != 0) {
			return  -9223372036854775807L;
		}

		if (((0x1fff00 & header) >> 8) != pidCondition) {
			return  -9223372036854775807L;
		}

		if ((header & 32) == 0) {
			return  -9223372036854775807L;}
		if (sampleWrapper.s() < 7 || sampleWrapper.a() < 7 || (sampleWrapper.s() & 16) != 16) {
			return  -9223372036854775807L;}

		final byte[] bytes = new byte[6];
		System.arraycopy(sampleWrapper.a_4, sampleWrapper.b, bytes, 0, 6);
		sampleWrapper.b += 6;
		// Five bytes make the 33-bit value: bytes 0 to 3 fill bits 32 down to 1 and the top bit of
		// byte 4 gives bit 0, so bytes 0,0,0,1,0x80 yield 2 + 1 = 3; the sixth copied byte is not
		// used.
		return ((((((bytes[1] & 255L) << 17) | ((bytes[0] & 255L) << 25)) | ((bytes[2] & 255L) << 9)) | ((bytes[3] & 255L) << 1)) | ((bytes[4] & 255L) >> 7));
	}

	public static final String readText(final Reader $this$readText) {

		try {
			final StringWriter writer = new StringWriter();
			final char[] buffer = new char[8192];
			// Same chunked loop as readAllBytes, over 8192-char reads; the reader is left open.
			int read = $this$readText.read(buffer);
			while (read >= 0) {
				writer.write(buffer, 0, read);
				read = $this$readText.read(buffer);
			}
			final String result = writer.toString();
			b0.f(result, "buffer.toString()");
			return result;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static String readFileText(File file, Charset charset, int mask) {
		try {
			// Bit 0 of mask replaces the given charset with kotlin.text.a.a.
			Charset resolvedCharset = (mask & 1) != 0 ? kotlin.text.a.a : charset;
			b0.g(resolvedCharset, "charset");

			FileInputStream stream = new FileInputStream(file);
			InputStreamReader reader = new InputStreamReader(stream, resolvedCharset);

			String text;
			try {
				// On failure com.explorestack.iab.vast.c.e receives the reader and the error
				// before the error is rethrown; on success it receives the reader and null.
				text = readText(reader);
			} catch (Throwable error) {
				try {
					throw error;
				} finally {
					com.explorestack.iab.vast.c.e(reader, error);
				}
			}

			com.explorestack.iab.vast.c.e(reader, null);
			return text;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static final <T> Object unwrapValue(Object state, kotlin.coroutines.d<? super T> continuation) {
		return state instanceof t ? com.explorestack.iab.vast.c.j(((t) state).a) : state;
	}

	public static final int roundToInt(float $this$roundToInt) {
		// Math.round would turn NaN into 0, so NaN is rejected; ties round up, so 2.5f gives 3 and
		// -2.5f gives -2.
		if (Float.isNaN($this$roundToInt)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		}
		return Math.round($this$roundToInt);
	}


	/**
	 * Returns a new read-only set only with the specified [element].
	 */

	public static final <T> Set<T> singletonSet(T element) {

		Set<T> set = Collections.singleton(element);
		b0.f(set, "java.util.Collections.singleton(element)");
		return set;
	}

	/**
	 * Returns a set containing the specified [elements] in their original iteration order.
	 */

	public static final <T> Set<T> setOfElements(T... elements) {

		Set result;

		// No elements yield kotlin.collections.q.b and one element a singleton; larger arrays go
		// into a LinkedHashSet, which keeps first-insertion order.
		if (elements.length > 0) {
			if (elements.length != 1) {
				result = new LinkedHashSet<>(com.explorestack.iab.vast.c.D(elements.length));
				kotlin.collections.e.d0(elements, result);
			} else {
				result = singletonSet(elements[0]);
			}
		} else {
			result = kotlin.collections.q.b;
		}
		return result;
	}

	public static <T> Class<T> primitiveToWrapper(final Class<T> cls) {

			// Each of the nine primitive class objects maps to its wrapper, such as int.class to
			// Integer.class; any other class is returned unchanged.
			if (cls == Byte.TYPE) {
				return (Class<T>) Byte.class;
			}
			if (cls == Short.TYPE) {
				return (Class<T>) Short.class;
			}
			if (cls == Integer.TYPE) {
				return (Class<T>) Integer.class;
			}
			if (cls == Float.TYPE) {
				return (Class<T>) Float.class;
			}
			if (cls == Character.TYPE) {
				return (Class<T>) Character.class;
			}
			if (cls == Boolean.TYPE) {
				return (Class<T>) Boolean.class;
			}
			if (cls == Long.TYPE) {
				return (Class<T>) Long.class;
			}
			if (cls == Double.TYPE) {
				return (Class<T>) Double.class;
			}
			if (cls == Void.TYPE) {
				return (Class<T>) Void.class;
			}
			return cls;

	}

	/**
	 * Turns a result value into a coroutine state, wrapping failures and attaching the given handler.
	 */

	public static final <T> Object toResult(Object obj, l<? super Throwable, k> onCancellation) {

		Throwable exception = kotlin.e.a(obj);

		// A failure found by kotlin.e.a becomes a t built with false and 2; a success is wrapped
		// in u only when onCancellation is non-null, and otherwise returned unchanged.
		if (exception == null) {
			if (onCancellation != null) {
				return new u(obj, onCancellation);
			}
		} else {

			obj = new t(exception, false, 2);
		}
		return obj;
	}

	public static final void writeBytes(File file, byte[] bytes) {
		try {

			b0.g(bytes, "array");
			// FileOutputStream creates the file or replaces its contents; errors go through the
			// same handling as readFileText.
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			try {
				fileOutputStream.write(bytes);
			} catch (Throwable error) {
				try {
					throw error;
				} finally {
					com.explorestack.iab.vast.c.e(fileOutputStream, error);
				}
			}
			com.explorestack.iab.vast.c.e(fileOutputStream, null);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
}
