// Stand-in for Material Components' TextInputEditText (no maker's source recalled; written from the callers).
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * A plain EditText; Material's also reports the enclosing TextInputLayout's hint from getHint.
 */
open class TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr)
