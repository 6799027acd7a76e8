// Stand-in for the ShapeView library's ShapeRelativeLayout (no maker's source recalled; written from the callers).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Reads none of the shape attributes the ShapeView library applies as a background.
 */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
