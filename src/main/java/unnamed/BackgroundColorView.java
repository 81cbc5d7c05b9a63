/*
 * A bare View whose only behavior is to react to configuration changes by reading its container's
 * background color and pushing it to the owner's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundColorView extends View {

    public final ViewGroup container;

    public final Zv0 owner;

    public BackgroundColorView(Zv0 owner, Context context, ViewGroup container) {
        super(context);
        this.owner = owner;
        this.container = container;
    }

    // Notifies the owner's listeners when the container's background color has changed.
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Drawable background = this.container.getBackground();
        // A null background, or any drawable other than ColorDrawable, counts as color 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        Zv0 owner = this.owner;
        // owner.e holds the last reported color; listeners run only when it differs, and it is
        // updated before they run.
        if (owner.e != color) {
            owner.e = color;
            // Listeners in owner.b are walked from last to first, each getting b called with the
            // new color.
            for (int index = owner.b.size() - 1; index >= 0; index--) {
                ((Vf0) owner.b.get(index)).b(color);
            }
        }
    }
}
