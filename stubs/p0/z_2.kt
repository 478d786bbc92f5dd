@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.estimatedLazyMaxScrollOffset
import androidx.compose.foundation.lazy.layout.estimatedLazyScrollOffset
import androidx.compose.ui.semantics.CollectionInfo

/**
 * Stand-in for the LazyLayoutSemanticState of a vertical grid (minified p0.z_2; the library's is
 * made by rememberLazyGridSemanticState): scroll offsets estimated from the first visible item,
 * scrolling to an item, the viewport and the content padding, all read from the state.
 */
internal class z_2(private val state: w_2) : LazyLayoutSemanticState {
    private val real get() = state.real

    override val scrollOffset: Float
        get() = estimatedLazyScrollOffset(real.firstVisibleItemIndex, real.firstVisibleItemScrollOffset)

    override val maxScrollOffset: Float
        get() = estimatedLazyMaxScrollOffset(real.firstVisibleItemIndex, real.firstVisibleItemScrollOffset, real.canScrollForward)

    override suspend fun scrollToItem(index: Int) {
        real.scrollToItem(index)
    }

    override fun collectionInfo(): CollectionInfo = CollectionInfo(-1, -1)

    override val viewport: Int
        get() = real.layoutInfo.viewportSize.height

    override val contentPadding: Int
        get() = real.layoutInfo.beforeContentPadding + real.layoutInfo.afterContentPadding
}
