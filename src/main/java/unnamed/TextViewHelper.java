/*
 * Rejects a null TextView through checkNotNull, then wraps it in a TextViewDelegate held as
 * delegate.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHelper {
    public final ContextUtils delegate;

    public TextViewHelper(TextView textView) {
        CommonUtils.checkNotNull(textView, "textView cannot be null");
        delegate = new TextViewDelegate(textView);
    }
}
