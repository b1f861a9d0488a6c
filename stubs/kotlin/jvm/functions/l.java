// Stand-in for the outside one-parameter function type.
package kotlin.jvm.functions;

public interface l<P, R> {
  R invoke(P value);
}
