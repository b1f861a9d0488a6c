// Stand-in for the outside completable type.
package kotlinx.coroutines;

public interface p {
}
