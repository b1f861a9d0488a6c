// Stand-in for the outside coroutine intrinsics marker.
package kotlin.coroutines.intrinsics;

public enum a {
  COROUTINE_SUSPENDED
}
