/*
 * Stores a per-view value natively on newer platform versions and in a view tag on older ones,
 * with subclasses supplying the native accessors and the change test. The same fields serve
 * readShortField differently: type is a ByteBuffer there, frameworkMinSdk a base offset and
 * valueTypeId a length bound.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class qw0 {
    public int frameworkMinSdk;
    public int tagKey;
    public Object type;
    public int valueTypeId;

    public abstract Object getNativeValue(View view);

    public abstract void setNativeValue(View view, Object obj);

    public abstract boolean valuesDiffer(Object obj, Object obj2);

    /**
     * Creates VolumeSource.defaultInstance with argument 13 only when none exists; the int
     * constructor skips this.
     */
    public qw0() {
        if (VolumeSource.defaultInstance == null) {
            VolumeSource.defaultInstance = new VolumeSource(13);
        }
    }

    public qw0(int i) {
    }

    // Reads a short at the given offset past the base position, or 0 when the offset is out of range.
    public int readShortField(int i) {
        if (i < this.valueTypeId) {
            return ((ByteBuffer) this.type).getShort(this.frameworkMinSdk + i);
        }
        return 0;
    }

    public void setValue(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.frameworkMinSdk) {
            setNativeValue(view, obj);
            return;
        }
        Object previous;
        if (Build.VERSION.SDK_INT >= this.frameworkMinSdk) {
            previous = getNativeValue(view);
        } else {
            Object tag = view.getTag(this.tagKey);
            // A tag of another class counts as no previous value.
            if (((Class) this.type).isInstance(tag)) {
                previous = tag;
            } else {
                previous = null;
            }
        }
        // Nothing is written when valuesDiffer reports no change, so no notification is sent.
        if (valuesDiffer(previous, obj)) {
            View.AccessibilityDelegate delegate = InsetsHelper.getAccessibilityDelegate(view);
            AccessibilityDelegateHelper helper;
            // The view's delegate is kept: a DelegateBridge yields its own helper, any other
            // delegate is wrapped, and a view without one gets a fresh helper.
            if (delegate == null) {
                helper = null;
            } else if (delegate instanceof DelegateBridge) {
                helper = ((DelegateBridge) delegate).helper;
            } else {
                helper = new AccessibilityDelegateHelper(delegate);
            }
            InsetsHelper.setAccessibilityDelegate(view, helper == null ? new AccessibilityDelegateHelper() : helper);
            view.setTag(this.tagKey, obj);
            InsetsHelper.notifyAccessibilityChanged(this.valueTypeId, view);
        }
    }
}
