package w4;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified w4.a_2): the suspension marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
