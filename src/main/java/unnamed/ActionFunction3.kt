/*
 * Three-argument function that dispatches on kind. Kind 0 writes a body position, measure arm and
 * tag into AddNewPressureActivity's bloodModel. Kind 1 hands p1, as a Throwable, to a
 * DispatchLambda. Every kind returns Unit, and unlisted kinds do nothing.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity

class ActionFunction3(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
                p2 as String
                p3 as TagUtils.Tag
                (owner as AddNewPressureActivity).run {
                    // When the current value is null the field write is skipped, but
                    // setValue(null) still runs; each of the three blocks calls setValue once.
                    viewModel.bloodModel.apply {
                        (value as BloodModel?)?.bodyPosition = p1
                        setValue(value)
                    }

                    viewModel.bloodModel.apply {
                        (value as BloodModel?)?.measureArm = p2
                        setValue(value)
                    }

                    viewModel.bloodModel.apply {
                        (value as BloodModel?)?.tag = p3.value
                        setValue(value)
                    }
                }
            }
            // p2 and p3 are ignored here.
            1 -> (owner as DispatchLambda).invoke(p1 as Throwable)
        }

        return Unit
    }
}
