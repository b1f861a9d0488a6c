// Stand-in for the outside continuation interceptor element and its key.
package kotlin.coroutines;

public interface e extends f.a {
  final class a {
    public static final a b = new a();

    private a() {
    }
  }
}
