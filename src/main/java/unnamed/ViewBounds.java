/*
 * Pairs one view with six mutable offset and scroll ints, all starting at zero.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
  public int offsetTop;
  public int offsetBottom;
  public int offsetLeft;
  public int offsetRight;
  public int scrollX;
  public int scrollY;
  public final View view;

  public ViewBounds(View view) {
    this.view = view;
  }
}
