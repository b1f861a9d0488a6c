// Stand-in for the outside receive channel.
package kotlinx.coroutines.channels;

import java.util.concurrent.CancellationException;

public interface q<E> {
  void a(CancellationException cause);
}
