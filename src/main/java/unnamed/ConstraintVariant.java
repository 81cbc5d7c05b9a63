/*
 * Reads one ConstraintLayout Variant element's attributes into size bounds and an optional
 * ConstraintSet, then tests a width and height against those bounds. Each bound starts as NaN,
 * meaning unset, and matches ignores unset bounds, so a variant with no bounds matches any size.
 * When the constraints attribute names a layout resource, that layout is inflated and cloned into
 * cset; for any other resource type only constraintsId is kept.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintVariant {
    public float widthMoreThan = Float.NaN;
    public float heightMoreThan = Float.NaN;
    public float widthLessThan = Float.NaN;
    public float heightLessThan = Float.NaN;
    /**
     * Stays -1 when the element has no constraints attribute.
     */
    public int constraintsId = -1;
    public ConstraintSet cset;

    public ConstraintVariant(Context context, XmlResourceParser parser) {
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintLayoutStyleables.Variant);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == ConstraintLayoutStyleables.Variant_constraints) {
                this.constraintsId = attributes.getResourceId(index, this.constraintsId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
                context.getResources().getResourceName(this.constraintsId);
                // For resources of any other type cset is left null.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    this.cset = constraintSet;
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null));
                }
            } else if (index == ConstraintLayoutStyleables.Variant_region_heightLessThan) {
                // Each getDimension call passes the current field as its default, so a missing
                // value leaves NaN in place.
                this.heightLessThan = attributes.getDimension(index, this.heightLessThan);
            } else if (index == ConstraintLayoutStyleables.Variant_region_heightMoreThan) {
                this.heightMoreThan = attributes.getDimension(index, this.heightMoreThan);
            } else if (index == ConstraintLayoutStyleables.Variant_region_widthLessThan) {
                this.widthLessThan = attributes.getDimension(index, this.widthLessThan);
            } else if (index == ConstraintLayoutStyleables.Variant_region_widthMoreThan) {
                this.widthMoreThan = attributes.getDimension(index, this.widthMoreThan);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycling returns the TypedArray to the system, so every read has to happen before this
        // line.
        attributes.recycle();
    }

    /**
     * Bounds are inclusive: with widthMoreThan 600, a width of 600 still matches, while 599
     * returns false; the same holds for each of the four limits.
     */
    public final boolean matches(float width, float height) {
        if (!Float.isNaN(this.widthMoreThan) && width < this.widthMoreThan) {
            return false;
        }
        if (!Float.isNaN(this.heightMoreThan) && height < this.heightMoreThan) {
            return false;
        }
        if (!Float.isNaN(this.widthLessThan) && width > this.widthLessThan) {
            return false;
        }
        // The last bound is written inverted: the method returns true when heightLessThan is unset
        // or the height does not exceed it.
        if (Float.isNaN(this.heightLessThan) || !(height > this.heightLessThan)) {
            return true;
        }
        return false;
    }
}
