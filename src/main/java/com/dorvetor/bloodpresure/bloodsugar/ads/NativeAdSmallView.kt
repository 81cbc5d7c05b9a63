package com.dorvetor.bloodpresure.bloodsugar.ads

import android.content.Context
import android.util.AttributeSet
import com.core.ads.customviews.ads.NativeSmallTemplateView

/** The measure result screen's small native ad: the small native template under the app's name. */
class NativeAdSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
) : NativeSmallTemplateView(context, attrs, defStyleAttr)
