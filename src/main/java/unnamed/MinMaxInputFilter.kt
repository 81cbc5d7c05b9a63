package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.util.Log

class MinMaxInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // The new text replaces the edited range of the existing text, so typing "1" then "0" gives 10 and
            // is kept, while "10" then "1" gives 101 and is dropped.
            val input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString())
            if (input in 1..100) {
                return null
            }
        } catch (nfe: NumberFormatException) { Log.e("InputFilterMinMax", nfe.message ?: "") }
        // An empty string rejects the edit.
        return ""
    }
}
