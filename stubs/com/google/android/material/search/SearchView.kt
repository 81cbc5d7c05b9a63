// Stand-in for Material's SearchView (material 1.8 and later; the build links 1.2.1): only its
// clear button, which the app's text watcher shows while the query is not empty.
package com.google.android.material.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    val clearButton: View = ImageButton(context).also { addView(it) }
}
