/*
 * Drives a clear-text end icon for a TextInputLayout2: clicking the icon empties the text, and the
 * icon scales and fades in, or fades out, as focus and content change. setUp must run before
 * animateIconVisibility, and so before refreshState, setEndIconChecked or either focus listener
 * fires, because it builds the showAnimator and hideAnimator that method uses. shouldShowEndIcon
 * decides the target visibility from focus plus non-empty text or a set suffix text. setEditText
 * applies that decision at once without animation, while the other paths animate toward it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    private static final int ANIMATION_FADE_OUT_DURATION = 150;
    private static final int ANIMATION_FADE_IN_DURATION = 100;
    /**
     * Starting scale of the show animation, which grows the icon from 80% to full size.
     */
    private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;
    public final int hideDuration;
    public final int showDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    /**
     * Clears the existing Editable in place instead of setting new text, and skips a null
     * Editable; it relies on setEditText having run.
     */
    public final View.OnClickListener clickListener = v -> {
        Editable editable = this.editText.getText();
        if (editable != null) {
            editable.clear();
        }
    };
    /**
     * One listener serves both the icon view and the edit text, so focus moving between them
     * re-evaluates shouldShowEndIcon each time.
     */
    public final View.OnFocusChangeListener focusChangeListener =
            (v, hasFocus) -> animateIconVisibility(shouldShowEndIcon());
    public EditText editText;
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;

    public ClearTextEndIconDelegate(TextInputLayout2 layout) {
        super(layout);
        // Durations and interpolators come from the theme, with fallbacks
        showDuration = ThemeResolver.resolveDuration(layout.getContext(), AttrIds.motionDurationShort3, ANIMATION_FADE_IN_DURATION);
        // Same theme attribute as showDuration, differing only in fallback (150 ms here, 100 ms
        // there), so when the attribute resolves both durations are equal.
        hideDuration = ThemeResolver.resolveDuration(layout.getContext(), AttrIds.motionDurationShort3, ANIMATION_FADE_OUT_DURATION);
        linearInterpolator = ThemeResolver.resolveInterpolator(layout.getContext(), AttrIds.motionEasingLinearInterpolator, Easing.LINEAR);
        emphasizedInterpolator = ThemeResolver.resolveInterpolator(layout.getContext(), AttrIds.motionEasingEmphasizedInterpolator, Easing.EMPHASIZED);
    }

    @Override
    public final void setUp() {
        // The scale part runs for hideDuration while the alpha part below runs for showDuration;
        // with the fallbacks that is 150 ms against 100 ms, and the set ends when the longer part
        // ends.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(hideDuration);
        scaleAnimator.addUpdateListener(
                animation -> {
                    float scale = (float) animation.getAnimatedValue();
                    endIconView.setScaleX(scale);
                    endIconView.setScaleY(scale);
                });

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration(showDuration);
        alphaAnimator.addUpdateListener(
                animation -> {
                    float alpha = (float) animation.getAnimatedValue();
                    endIconView.setAlpha(alpha);
                });

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleAnimator, alphaAnimator);
        // Marking the icon visible on cancel as well as on start keeps it visible when a show is
        // cut short.
        showAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        textInputLayout.setEndIconVisible(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        textInputLayout.setEndIconVisible(true);
                    }
                });

        // Hiding is an alpha fade from 1 to 0 with no scaling, timed by showDuration.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(linearInterpolator);
        hideAnimator.setDuration(showDuration);
        hideAnimator.addUpdateListener(
                animation -> {
                    float alpha = (float) animation.getAnimatedValue();
                    endIconView.setAlpha(alpha);
                });
        // Visibility is cleared only when the fade finishes, so the icon stays visible while
        // fading out.
        hideAnimator.addListener(
                new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        textInputLayout.setEndIconVisible(false);
                    }
                });
    }

    @Override
    public final void refreshState() {
        // While suffixText is set, refresh does nothing; in that state visibility is driven by
        // setEndIconChecked instead.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIconVisibility(
                shouldShowEndIcon()
        );
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText input) {
        this.editText = input;
        // Sets the final visibility directly with no animation, so a newly attached edit text
        // starts with the icon already in the right state.
        textInputLayout.setEndIconVisible(
                shouldShowEndIcon()
        );
    }

    @Override
    public final void setEndIconChecked(boolean checked) {
        // The mirror of refreshState: checked state only drives visibility while suffixText is
        // set.
        if (endLayout.suffixText == null) {
            return;
        }
        animateIconVisibility(checked);
    }

    @Override
    public final void postFocusUpdate() {
        if (editText != null) {
            // Focus is requested in a posted runnable, after the current message is handled; the
            // inner check rereads the field, which may have been cleared by then.
            editText.post(
                    () -> {
                        if (editText != null) {
                            editText.requestFocus();
                        }
                    });
        }
    }

    public final void animateIconVisibility(boolean visible) {
        // Jump straight to the end state when the icon already has the target visibility
        boolean isIconChecked = endLayout.isEndIconVisible() == visible;
        // A show already running is left alone, so repeated true calls don't restart it, while
        // every false call restarts hideAnimator.
        if (visible && !showAnimator.isRunning()) {
            // Android fires onAnimationEnd after a cancel, so cancelling a running hide sets the
            // icon invisible first and the show's onAnimationStart then sets it visible again.
            hideAnimator.cancel();
            showAnimator.start();
            if (isIconChecked) {
                showAnimator.end();
            }
        } else if (!visible) {
            showAnimator.cancel();
            hideAnimator.start();
            if (isIconChecked) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // Before setEditText has run, the icon is never shown.
        if (editText == null) {
            return false;
        }
        boolean endIconRelevantWhenBeingFocused = editText.hasFocus() || endIconView.hasFocus();
        boolean editTextNotEmpty = editText.getText().length() > 0;
        boolean endIconRelevantForCurrentMode = endLayout.suffixText != null;
        // Focus on either view is required: focused with text "a" gives true, focused and empty
        // with no suffix gives false, and unfocused with text gives false.
        return endIconRelevantWhenBeingFocused && (editTextNotEmpty || endIconRelevantForCurrentMode);
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return StringIds.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return MaterialDrawableIds.mtrl_ic_cancel;
    }
}
