package androidx.lifecycle

/**
 * Replacement for androidx.lifecycle.LiveData (lifecycle-livedata is not served): a value holder;
 * c() = getValue as the minified CameraX code calls it. Observers are not kept (no caller adds one).
 */
open class LiveData<T>(initial: T?) {
    @Volatile
    private var data: T? = initial

    fun c(): T? = data

    open fun getValue(): T? = data

    protected open fun setValue(value: T?) {
        data = value
    }

    protected open fun postValue(value: T?) = setValue(value)
}
