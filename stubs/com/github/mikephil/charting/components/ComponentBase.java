// Stand-in for MPAndroidChart's ComponentBase (the library is not served): a part of a chart that
// can be switched off and has a text colour. Callers use the short names a (enabled) and
// e (text colour) too.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    private float textSize = 10f;

    public boolean getEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }

    /** In dp. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
