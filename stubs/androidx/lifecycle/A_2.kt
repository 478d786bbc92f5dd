package androidx.lifecycle

/**
 * Stand-in for androidx.lifecycle.MutableLiveData (minified androidx.lifecycle.A_2; lifecycle-livedata
 * is not served): a LiveData whose setValue and postValue are public.
 */
open class A_2<T>(value: T?) : LiveData<T>(value) {
    public override fun setValue(value: T?) = super.setValue(value)

    public override fun postValue(value: T?) = super.postValue(value)
}
