// Coroutines runtime stand-in: the suspended marker, Kotlin's own.
package unnamed;

public final class bt {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
