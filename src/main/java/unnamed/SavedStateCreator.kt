/*
 * After SavedState(source) is built, the next float in the parcel becomes rating, so the writer
 * must put it in that same place.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.core.baseui.customviews.ratingBar.SavedState

class SavedStateCreator : Parcelable.Creator<SavedState> {
    override fun createFromParcel(source: Parcel): SavedState {
        return SavedState(source).apply {
            this.rating = source.readFloat()
        }
    }

    override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
    }
}
