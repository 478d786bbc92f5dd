package h0

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

/**
 * Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec (minified
 * h0.q0_2). App classes implement [m] (getValueFromNanos), [k] (getVelocityFromNanos), [l]
 * (durationMillis) and [p] (delayMillis) on [r_2] vectors; the library's calls hand on to them.
 */
interface q0_2 : VectorizedDurationBasedAnimationSpec<AnimationVector> {
    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    fun k(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2

    /** durationMillis. */
    fun l(): Int

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    fun m(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2

    /** delayMillis. */
    fun p(): Int

    override val durationMillis: Int get() = l()

    override val delayMillis: Int get() = p()

    override fun getValueFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = m(playTimeNanos, r_2(initialValue), r_2(targetValue), r_2(initialVelocity)).real

    override fun getVelocityFromNanos(
        playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector,
    ): AnimationVector = k(playTimeNanos, r_2(initialValue), r_2(targetValue), r_2(initialVelocity)).real
}
