package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** The radio group of the form screens; its buttons are added by the screen. */
class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs)
