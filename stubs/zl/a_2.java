// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name.
package zl;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
