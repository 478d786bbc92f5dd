package androidx.activity.compose

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import java.io.File
import java.util.WeakHashMap

/**
 * The off-screen window behind androidx.activity.compose.setContent: renders the content with
 * ImageComposeScene, providing LocalContext (and LocalLifecycleOwner when the context is one), and
 * lets a test or the start harness find nodes by test tag or text, click them, type into them and
 * save PNGs.
 */
class ComposeHost(
    val context: Context,
    val width: Int,
    val height: Int,
    density: Float,
    content: @Composable () -> Unit,
) {
    private var frameNanos = 0L
    // Effects and recomposition resume on the main thread (as on a phone), not on whichever thread
    // a withContext hands back from: the scene's default, Unconfined, wrote screen state there.
    private val scene = ImageComposeScene(width, height, Density(density), Dispatchers.Main, content = {
        val locals = ArrayList<ProvidedValue<*>>()
        locals += LocalContext provides context
        if (context is LifecycleOwner) locals += LocalLifecycleOwner provides context
        CompositionLocalProvider(*locals.toTypedArray()) { content() }
    })

    /** Renders one frame, advancing the frame clock by 16 ms (recomposition and effects run here). */
    fun frame() {
        frameNanos += 16_000_000L
        scene.render(frameNanos).close()
    }

    /** Renders one frame and returns it as PNG bytes. */
    fun renderPng(): ByteArray {
        frameNanos += 16_000_000L
        scene.render(frameNanos).use { image ->
            return image.encodeToData(EncodedImageFormat.PNG)!!.bytes
        }
    }

    fun renderPng(file: File): File {
        file.absoluteFile.parentFile?.mkdirs()
        file.writeBytes(renderPng())
        return file
    }

    /** Every semantics node, unmerged, in tree order. */
    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /** The text a node shows: Text, else EditableText, else ContentDescription. */
    fun textOf(node: SemanticsNode): String {
        val config = node.config
        config.getOrNull(SemanticsProperties.Text)?.let { return it.joinToString("") { t -> t.text } }
        config.getOrNull(SemanticsProperties.EditableText)?.let { return it.text }
        return config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""
    }

    /** The texts on screen, in tree order (blank ones left out). */
    fun texts(): List<String> = nodes().map(::textOf).filter { it.isNotBlank() }

    fun findByTag(tag: String): SemanticsNode? =
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * The first node whose text equals [text], else the first that contains it; an open popup (a
     * menu, a dialog), which lies over the window, is looked at first, as a finger meets it first.
     */
    fun findByText(text: String): SemanticsNode? {
        for (owner in scene.semanticsOwners.reversed()) {
            val all = ArrayList<SemanticsNode>()
            fun walk(n: SemanticsNode) {
                all += n
                n.children.forEach(::walk)
            }
            walk(owner.unmergedRootSemanticsNode)
            (all.firstOrNull { textOf(it) == text } ?: all.firstOrNull { textOf(it).contains(text) })?.let { return it }
        }
        return null
    }

    fun node(tag: String): SemanticsNode = findByTag(tag) ?: error("no node with testTag '$tag'")

    fun nodeWithText(text: String): SemanticsNode = findByText(text) ?: error("no node with text '$text'")

    fun text(tag: String): String = textOf(node(tag))

    fun click(tag: String) = click(node(tag))

    fun clickText(text: String) = click(toggleBeside(scrolledIntoView(nodeWithText(text))))

    /**
     * A label with no click of its own (none on it or above it) that sits in one row with a switch
     * or checkbox (under the label's parent, its middle from the label's top down) gives that
     * toggle, as a finger on the row of a settings switch reaches it (the label is scrolled into
     * view first: the bounds of what does not show are clipped away).
     */
    private fun toggleBeside(label: SemanticsNode): SemanticsNode {
        var n: SemanticsNode? = label
        while (n != null) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) return label
            n = n.parent
        }
        val top = label.boundsInRoot.top // a switch beside a title and its description sits lower than the title
        fun toggles(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + n.children.flatMap(::toggles)
        return toggles(label.parent ?: label).filter { it.boundsInRoot.center.y in top..top + height / 5f }
            .minByOrNull { it.boundsInRoot.center.y } ?: label
    }

    /** Press and release at the centre of the node's bounds (scrolled into view first), then a frame so recomposition happens. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun click(node: SemanticsNode) {
        val c: Offset = scrolledIntoView(node).boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Move, c)
        scene.sendPointerEvent(PointerEventType.Press, c)
        scene.sendPointerEvent(PointerEventType.Release, c)
        frame()
    }

    /** Press and release at ([x], [y]) (pixels of the scene, as in its PNG), then a frame: a tap on a drawing. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun tap(x: Float, y: Float) {
        val at = Offset(x, y)
        scene.sendPointerEvent(PointerEventType.Move, at)
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
        frame()
    }

    /**
     * The node again after its scrolling ancestors, nearest first, scrolled it to the middle of
     * what shows of them on the screen, when it lay outside the upper three quarters of that (the
     * lower edge may lie under a bar), again while it is not there yet, as a finger flings more than
     * once; an ancestor that scrolls no further leaves it to the next.
     */
    private fun scrolledIntoView(node: SemanticsNode): SemanticsNode {
        var current = node
        var parent = node.parent
        while (parent != null) {
            val scroll = parent.config.getOrNull(SemanticsActions.ScrollBy)
            if (scroll != null) {
                val view = parent.boundsInRoot.intersect(Rect(0f, 0f, width.toFloat(), height.toFloat()))
                for (fling in 1..20) { // a long way takes more than one fling
                    val y = current.positionInRoot.y + current.size.height / 2f // bounds are clipped to what shows
                    if (y >= view.top && y <= view.bottom - view.height / 4) return current
                    scroll.action?.invoke(0f, y - view.center.y)
                    repeat(40) { frame() } // the scroll is animated
                    // a list drawn anew has new nodes: the one with the same text (a node without text has no other to be)
                    current = nodes().firstOrNull { it.id == node.id } ?: textOf(node).takeIf { it.isNotEmpty() }?.let(::findByText) ?: current
                    if (current.positionInRoot.y + current.size.height / 2f == y) break // this one scrolls no further
                }
            }
            parent = parent.parent
        }
        return current
    }

    /** Replaces the text of an editable node (its SetText action), then a frame. */
    fun type(node: SemanticsNode, text: String) {
        val action = node.config.getOrNull(SemanticsActions.SetText) ?: error("node '${textOf(node)}' takes no text")
        action.action?.invoke(AnnotatedString(text))
        frame()
    }

    fun close() = scene.close()

    companion object {
        private val hosts = WeakHashMap<Activity, ComposeHost>()

        /** The host most recently attached and not yet removed. */
        @JvmStatic
        var current: ComposeHost? = null
            private set

        /** The host of an activity's setContent, or null. */
        @JvmStatic
        fun of(activity: Activity): ComposeHost? = synchronized(hosts) { hosts[activity] }

        internal fun attach(activity: Activity, host: ComposeHost) {
            synchronized(hosts) { hosts.put(activity, host) }?.close()
            current = host
        }

        internal fun remove(activity: Activity) {
            val host = synchronized(hosts) { hosts.remove(activity) } ?: return
            if (current === host) current = null
            host.close()
        }
    }
}
