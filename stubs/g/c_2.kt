package g

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
 * (minified g.c_2); a = the instance.
 */
class c_2 private constructor() {
    companion object {
        @JvmField
        val a = c_2()
    }
}
