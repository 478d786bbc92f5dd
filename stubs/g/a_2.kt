package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts classes
 * (minified g.a_2), picked by the constructor argument as the code uses it:
 * g.a_2(false) = RequestMultiplePermissions (launched with String[] permissions),
 * g.a_2(0) = GetContent (launched with a MIME type, result Uri?).
 */
@Suppress("UNCHECKED_CAST")
class a_2 private constructor(private val contract: ActivityResultContract<Any?, Any?>) : ActivityResultContract<Any?, Any?>() {
    constructor(flag: Boolean) : this(ActivityResultContracts.RequestMultiplePermissions() as ActivityResultContract<Any?, Any?>)

    constructor(kind: Int) : this(
        when (kind) {
            0 -> ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>
            else -> throw IllegalArgumentException("no contract of kind $kind")
        }
    )

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
