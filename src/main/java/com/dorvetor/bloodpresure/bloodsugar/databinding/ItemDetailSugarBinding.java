/*
 * Binds the item_detail_sugar layout, exposing its four exercise point labels and its sugar title
 * as final fields. bind requires seventeen child views in total: the five it stores, plus four
 * pressure groups, each a ConstraintLayout with an image and a title, which are checked for
 * presence but not kept in fields. inflate builds the layout and passes the root to bind, which
 * either returns a complete binding or throws NullPointerException naming the first missing ID.
 * getRoot returns the root ConstraintLayout passed to bind.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class ItemDetailSugarBinding
implements ViewBinding {
    /**
     * root is the view bind received, cast to ConstraintLayout; it is not looked up by ID.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView exercisePoint1;
    @NonNull
    public final AppCompatTextView exercisePoint2;
    @NonNull
    public final AppCompatTextView exercisePoint3;
    @NonNull
    public final AppCompatTextView exercisePoint4;
    @NonNull
    public final AppCompatTextView sugarTitle;

    /**
     * Parameters run root, exercise points one to four, then sugarTitle. In bind,
     * appCompatTextView holds the sugar title and is passed last, while appCompatTextView2 to
     * appCompatTextView5 hold the exercise points, so the local names do not match the field
     * numbering.
     */
    public ItemDetailSugarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5) {
        this.root = constraintLayout;
        this.exercisePoint1 = appCompatTextView;
        this.exercisePoint2 = appCompatTextView2;
        this.exercisePoint3 = appCompatTextView3;
        this.exercisePoint4 = appCompatTextView4;
        this.sugarTitle = appCompatTextView5;
    }

    @NonNull
    public static ItemDetailSugarBinding bind(@NonNull View required) {
        // Lookup order is the four exercise points, then pressure1 to pressure4 with each group's
        // layout, Img and Title in turn, and sugarTitle last; n is reassigned before every lookup,
        // so the exception names whichever ID failed first.
        int n = ResourceIds.exercisePoint1;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.findChildView(n, required);
        if (appCompatTextView2 != null) {
            n = ResourceIds.exercisePoint2;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewFinder.findChildView(n, required);
            if (appCompatTextView3 != null) {
                n = ResourceIds.exercisePoint3;
                AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                if (appCompatTextView4 != null) {
                    n = ResourceIds.exercisePoint4;
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                    if (appCompatTextView5 != null) {
                        // The pressure views below are required for bind to succeed even though
                        // the constructor never receives them; a layout lacking, for example,
                        // pressure3Img throws with that ID after eleven earlier lookups succeed.
                        n = ResourceIds.pressure1;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildView(n, required);
                        if (constraintLayout != null) {
                            n = ResourceIds.pressure1Img;
                            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildView(n, required);
                            if (appCompatImageView != null) {
                                n = ResourceIds.pressure1Title;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                                if (appCompatTextView6 != null) {
                                    n = ResourceIds.pressure2;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewFinder.findChildView(n, required);
                                    if (constraintLayout2 != null) {
                                        n = ResourceIds.pressure2Img;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                                        if (appCompatImageView2 != null) {
                                            n = ResourceIds.pressure2Title;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                                            if (appCompatTextView7 != null) {
                                                n = ResourceIds.pressure3;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewFinder.findChildView(n, required);
                                                if (constraintLayout3 != null) {
                                                    n = ResourceIds.pressure3Img;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                                                    if (appCompatImageView3 != null) {
                                                        n = ResourceIds.pressure3Title;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                                                        if (appCompatTextView8 != null) {
                                                            n = ResourceIds.pressure4;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewFinder.findChildView(n, required);
                                                            if (constraintLayout4 != null) {
                                                                n = ResourceIds.pressure4Img;
                                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewFinder.findChildView(n, required);
                                                                if (appCompatImageView4 != null) {
                                                                    n = ResourceIds.pressure4Title;
                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView)ViewFinder.findChildView(n, required);
                                                                    if (appCompatTextView9 != null) {
                                                                        n = ResourceIds.sugarTitle;
                                                                        // sugarTitle is the seventeenth and final lookup, so
                                                                        // a layout missing only that view still runs every
                                                                        // pressure check before failing.
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildView(n, required);
                                                                        if (appCompatTextView != null) {
                                                                            // Reaching here means all seventeen lookups returned
                                                                            // non-null; the cast of the root to ConstraintLayout
                                                                            // is the last remaining way to fail, with
                                                                            // ClassCastException.
                                                                            return new ItemDetailSugarBinding((ConstraintLayout)required, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown message is the fixed prefix followed by the package:type/entry resource name
        // for n, such as the id entry pressure2Title.
        String resourceName = required.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemDetailSugarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Short form for callers with no container: a null parent and no attach, so the root's
        // layout_ attributes are not applied.
        return ItemDetailSugarBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDetailSugarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the parent shape the root's layout
        // params, while inflate still returns the layout root, not the parent, for bind to use.
        View view = layoutInflater.inflate(LayoutIds.item_detail_sugar, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup whenever attachToParent is true; the view is added
            // before bind runs, so a bind failure still leaves it attached.
            viewGroup.addView(view);
        }
        return ItemDetailSugarBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
