// Stand-in for the DiscreteSeekBar library's DiscreteSeekBar (no maker's source recalled; written from the callers).
package org.adw.library.widgets.discreteseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A plain SeekBar; the library's DiscreteSeekBar is a custom View with its own listener.
 */
open class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr)
