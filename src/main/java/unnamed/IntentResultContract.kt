package unnamed

import android.content.Context
import android.content.Intent

/**
 * Builds an [Intent] for an input and turns the returned result code and data into an output.
 */
abstract class IntentResultContract<I, O> {

    /**
     * Builds the intent that launches the activity for the given input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * The intent is null when the result carries no data.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is available without launching the intent; `null` by default.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I,
    ): ActivityResultPayload<O>? = null

}
