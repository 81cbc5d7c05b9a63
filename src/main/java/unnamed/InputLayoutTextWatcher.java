/*
 * After each edit, refreshes the TextInputLayout through its own members and, when the EditText
 * has fewer lines than before, restores its minimum height to the layout's u0 value. lineCount
 * holds the line count seen after the previous edit and is seeded in the constructor, so the first
 * comparison has a baseline.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lineCount;

    public InputLayoutTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The flags l and t decide whether p and x are called with the new text.
        this.inputLayout.w(!this.inputLayout.B0, false);
        if (this.inputLayout.l) {
            this.inputLayout.p(editable);
        }
        if (this.inputLayout.t) {
            this.inputLayout.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        int previousLineCount = this.lineCount;
        // Example: going from 3 lines to 2 resets the minimum height, while growing from 2 to 3
        // only stores 3.
        if (lineCount != previousLineCount) {
            if (lineCount < previousLineCount) {
                int minimumHeight = this.editText.getMinimumHeight();
                int originalMinimumHeight = this.inputLayout.u0;
                // setMinimumHeight is skipped when the height already matches u0.
                if (minimumHeight != originalMinimumHeight) {
                    this.editText.setMinimumHeight(originalMinimumHeight);
                }
            }
            this.lineCount = lineCount;
        }
    }
}
