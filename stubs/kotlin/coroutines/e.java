// Stand-in for the outside continuation interceptor element and its key.
package kotlin.coroutines;

public interface e extends f.a {
  int n1 = 0;

  final class a {
    public static final a b = new a();

    private a() {
    }
  }
}
