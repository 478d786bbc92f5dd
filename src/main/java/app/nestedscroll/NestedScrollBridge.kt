package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * Passes fling events on to the nearest ancestor of the attached node, and exposes the
 * coroutine scope of the node it is attached to.
 */
class NestedScrollBridge {
	/**
	 * Only set by the owner; while null or detached, the fling calls below forward nothing.
	 */
	var target: ScrollNode? = null

	/**
	 * By default reads scope lazily, so a later scope assignment is seen; replacing this lambda
	 * ignores scope.
	 */
	var scopeProvider: () -> CoroutineScope? = { scope }
	var scope: CoroutineScope? = null

	val coroutineScope: CoroutineScope
		get() = scopeProvider()
			?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

	// Only an attached node has an ancestor to forward to.
	private val parent: ScrollNode?
		get() = target?.takeIf { it.isAttached }?.let { nearestAncestor(it) as ScrollNode? }

	suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
		// With no attached ancestor nothing is consumed and zero is returned.
		return parent?.onPostFling(consumed, available)
			?: Velocity.Zero
	}

	suspend fun onPreFling(available: Velocity): Velocity {
		return parent?.onPreFling(available)
			?: Velocity.Zero
	}
}
