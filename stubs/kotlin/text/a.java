// Stand-in for the outside charsets holder.
package kotlin.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
  public static final Charset a = StandardCharsets.UTF_8;
}
