package androidx.media3.common

/** Replacement for androidx.media3.common.Effect (media3 is not served): a marker for video effects. */
interface Effect
