package M0

import D0.Y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (minified M0.m_2). */
object m_2 {
    /** LocalSaveableStateRegistry; its value is handed to the app as an M0.k_2. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Y0_2 = object : Y0_2(LocalSaveableStateRegistry as ProvidableCompositionLocal<Any?>) {
        override fun read(composer: Composer): Any? = k_2.of(super.read(composer) as SaveableStateRegistry?)
    }
}
