/*
 * Holds a SingleDateAndTimePicker reference and implements iG0 and lG0, but declares no methods of
 * its own.
 */
package unnamed;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class SingleDatePickerListener implements iG0, lG0 {
    public final SingleDateAndTimePicker picker;

    public SingleDatePickerListener(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
