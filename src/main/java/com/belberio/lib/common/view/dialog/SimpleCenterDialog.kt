/*
 * A centered dialog with a title, body text and two buttons. initLayout inflates the binding and
 * keeps it. processConfig fills in the texts and attaches debounced click handlers. Each handler
 * runs the caller's lambda with this dialog as receiver.
 */
package com.belberio.lib.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.belberio.lib.common.databinding.SimpleCenterDialogBinding
import ui.setOnDebouncedClickListener

class SimpleCenterDialog constructor(
    context: Context,
) : BaseCenterDialog(context) {

    private var binding: SimpleCenterDialogBinding? = null
    private var config: SimpleTipDialogConfig? = null

    /**
     * The binding is stored so processConfig can fill it later; processConfig does nothing if
     * initLayout has not run.
     */
    override fun initLayout() {
        val binding = SimpleCenterDialogBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        setContentView(binding.root)
    }

    /**
     * A null config, or a null lambda, leaves the matching views or clicks without effect. The
     * config is stored even when the binding is missing, but nothing here applies it later.
     */
    fun processConfig(
        config: SimpleTipDialogConfig?,
        leftButtonClick: (Dialog.() -> Unit)? = null,
        rightButtonClick: (Dialog.() -> Unit)? = null,
    ) {
        this.config = config
        this.config?.let { config ->
            this.binding?.let { binding ->
                binding.tvTitle.text = config.headerTitle
                binding.tvContent.text = config.content

                binding.tvLeft.text = config.leftButtonText
                binding.tvRight.text = config.rightButtonText
                // The dialog is the lambda's receiver, so callers can call dismiss() directly
                // inside it.
                binding.tvLeft.setOnDebouncedClickListener { leftButtonClick?.invoke(this) }
                binding.tvRight.setOnDebouncedClickListener { rightButtonClick?.invoke(this) }
            }
        }
    }

}
