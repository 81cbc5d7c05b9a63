// Stand-in for MPAndroidChart's Description (the library is not served): a text drawn in the
// chart's corner. Callers set it as f or text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String f = "Description Label";

    public String getText() {
        return f;
    }

    public void setText(String text) {
        f = text;
    }
}
