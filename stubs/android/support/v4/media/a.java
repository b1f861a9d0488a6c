// Stand-in for the outside string builder helper.
package android.support.v4.media;

public final class a {
  public static StringBuilder a(String start, int value, String end) {
    return new StringBuilder(start).append(value).append(end);
  }
}
