// Stand-in for the ShapeView library's ShapeLinearLayout (no maker's source recalled; written from the callers).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Reads none of the shape attributes the ShapeView library applies as a background.
 */
open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
