// Stand-in for the outside job type.
package kotlinx.coroutines;

public interface x0 {
}
