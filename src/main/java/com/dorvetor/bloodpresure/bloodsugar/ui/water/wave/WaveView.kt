/*
 * Hides the inherited level label: init runs after the WaveLabelView constructor, so every
 * instance starts with showLevelLabel false.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.wave

import android.content.Context
import android.util.AttributeSet

/**
 * The water screen's wave: the wave of WaveLabelView without its level label, which the screen
 * shows in its own LabelView.
 */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WaveLabelView(context, attrs) {

    init {
        showLevelLabel = false
    }
}
