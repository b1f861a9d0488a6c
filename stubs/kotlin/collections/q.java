// Stand-in for the outside shared empty set.
package kotlin.collections;

import java.util.Collections;
import java.util.Set;

public final class q {
  public static final Set b = Collections.emptySet();
}
