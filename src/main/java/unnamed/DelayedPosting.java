/*
 * A two-argument function that first updates the DatePickerPresenter with false and the stored
 * start and end years, then posts a PendingSelection built from its two Integer arguments and the
 * presenter to run on the view 250 ms later.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedPosting implements Function2 {
    public final int startYear;
    public final int endYear;
    public final View view;
    public final DatePickerPresenter presenter;

    public DelayedPosting(int startYear, int endYear, View view, DatePickerPresenter datePickerPresenter) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.view = view;
        this.presenter = datePickerPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Integers; unboxing a null throws NullPointerException.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        DatePickerPresenter.update(presenter, false, this.startYear, this.endYear);
        // The update runs right away and the selection only after the delay, so the selection
        // always follows the update.
        this.view.postDelayed(new PendingSelection(intValue, intValue2, presenter), 250L);
        return Unit.INSTANCE;
    }
}
