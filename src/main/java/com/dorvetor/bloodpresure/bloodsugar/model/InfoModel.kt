/*
 * Holds a name, default empty, and an optional Drawable image.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.graphics.drawable.Drawable
import java.io.Serializable

data class InfoModel(
    var name: String = "",
    var image: Drawable? = null
) : Serializable
