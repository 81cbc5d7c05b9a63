/*
 * Callback for a row click, given the row's view holder and the view that was clicked.
 */
package unnamed;

import android.view.View;

public interface OnRowClickListener {
    void onItemClicked(TintableViewHolder tintableViewHolder, View view);
}
