package F4

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics (half-renamed; F4.j_2 is the minified name). Holds
 * both the minified members (a, b, d, e, h, i) and the real names the code uses; the other aliases
 * (F4.j_2, checks.Intrinsics, checks.NullChecks, intrinsics.Intrinsics, runtime.Intrinsics,
 * app.internal.Intrinsics) extend it.
 */
open class Intrinsics protected constructor() {
    companion object {
        /** areEqual(Object, Object). */
        @JvmStatic fun a(first: Any?, second: Any?): Boolean = areEqual(first, second)

        /** checkNotNull(Object). */
        @JvmStatic fun b(value: Any?) = checkNotNull(value)

        /** checkNotNullExpressionValue(Object, String). */
        @JvmStatic fun d(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

        /** checkNotNullParameter(Object, String). */
        @JvmStatic fun e(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

        /**
         * sanitizeStackTrace(Throwable, String): drops the stack frames up to the last one of the
         * named class. The real member is package-private, so its body is repeated here.
         */
        @JvmStatic fun <T : Throwable> h(throwable: T, classNameToDrop: String): T {
            val trace = throwable.stackTrace
            val last = trace.indexOfLast { it.className == classNameToDrop }
            throwable.stackTrace = trace.copyOfRange(last + 1, trace.size)
            return throwable
        }

        /** throwUninitializedPropertyAccessException(String). */
        @JvmStatic fun i(propertyName: String) =
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

        @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean =
            kotlin.jvm.internal.Intrinsics.areEqual(first, second)

        @JvmStatic fun checkNotNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

        @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

        @JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

        /** checkNotNullParameter under the names the invented aliases use. */
        @JvmStatic fun checkParam(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

        @JvmStatic fun checkParameterNotNull(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

        /** checkNotNullExpressionValue under the name checks.NullChecks uses. */
        @JvmStatic fun checkValueNotNull(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)
    }
}
