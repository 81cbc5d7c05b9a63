/*
 * Routes a focus change to one of three targets chosen by kind, casting target to the type that
 * branch expects. Kind 0 refreshes a ClearTextEndIconDelegate's end icon, and kind 1 updates an
 * AnimatorHolder. Any other value treats target as a SearchView and hides the keyboard when focus
 * is lost.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
  public final Object target;
  public final int kind;

  public FocusChangeHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    Object target = this.target;
    switch (kind) {
      case 0: {
        // A target of another type than the branch expects throws ClassCastException here or at
        // the other two casts.
        ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
        delegate.animateIconVisibility(delegate.shouldShowEndIcon());
        break;
      }

      case 1: {
        AnimatorHolder holder = (AnimatorHolder) target;
        holder.focused = hasFocus;
        // refreshState runs with the new focus value before the holder is unchecked, and only a
        // loss of focus clears checked and dirty.
        holder.refreshState();
        if (!hasFocus) {
          holder.setChecked(false);
          holder.dirty = false;
        }
        break;
      }

      default: {
        SearchView searchView = (SearchView) target;
        if (hasFocus) {
          int i = SearchView.G;
        } else {
          if (searchView.A) {
            // When field A is set and a controller is found, hide(8) is called and the method
            // returns, skipping the InputMethodManager path. If A is false or no controller is
            // found, the input method manager hides the soft input from this view's window.
            BackEventTarget keyInputTarget = ContentInserter.getController(view);
            if (keyInputTarget != null) {
              keyInputTarget.hide(8);
              return;
            }
          }

          InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
          if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
          }
        }
        break;
      }
    }
  }
}
