/*
 * Reacts when the window leaves touch mode, as with keyboard input, by scheduling a DelayedAction
 * on the SearchView's field k under the conditions checked below.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

import java.util.Objects;

public final class SearchViewTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
  public final SearchView searchView;

  public SearchViewTouchModeListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public final void onTouchModeChanged(boolean isInTouchMode) {
    // Entering touch mode is ignored; only the switch out of it does anything.
    if (isInTouchMode) {
      return;
    }

    SearchView searchView = this.searchView;
    // The action is posted only if the view has window focus, D equals SHOWN or SHOWING, and k is
    // non-null and not already focused. Posting runs it later on the view's message queue, not
    // inside this callback.
    if (searchView.hasWindowFocus() && (searchView.D.equals(SearchViewState.SHOWN) || searchView.D.equals(SearchViewState.SHOWING))) {
      View anchorView = searchView.k;
      if (anchorView != null && !anchorView.isFocused()) {
        Objects.requireNonNull(anchorView);
        anchorView.post(new DelayedAction(anchorView, 17));
      }
    }
  }
}
