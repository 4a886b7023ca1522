/*
 * Shows a text field capped at 50 characters with a live length counter and forwards its content
 * to the shared LevelChoiceViewModel. Non-empty text goes to setSearchText, and emptied text calls
 * clearSelectedItems. The view model must be passed to create before the view is built.
 */
package com.belberio.lib.common.filter.level

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.databinding.EditTextBinding
import app.res.StringIds

class LevelInputFragment : BaseFragment<EditTextBinding>() {

    private var viewModel: LevelChoiceViewModel? = null

    companion object Factory {
        fun create(viewModel: LevelChoiceViewModel?): Fragment {
            return LevelInputFragment().apply {
                this.viewModel = viewModel
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditTextBinding {
        return EditTextBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.label2.text = getString(StringIds.input_title)
        binding.label3.text = "0/50"
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Cuts typed or pasted overflow, so 53 characters become the first 50.
                val input = s.toString().take(50)
                // setText runs afterTextChanged again, and the second pass finds the text within
                // the limit and leaves it alone. Moving the selection to the end keeps typing at
                // the end of the text.
                if (s.toString() != input) binding.input.apply {
                    setText(input)
                    setSelection(input.length)
                }
                // Uses the trimmed text, so the view model never sees more than 50 characters.
                if(input.isNotEmpty()){
                    viewModel?.setSearchText(input)
                }else{
                    // An emptied field clears the selection instead of passing an empty search.
                    viewModel?.clearSelectedItems()
                }
                // Counts the trimmed text, so 12 characters show "12/50".
                binding.label3.text = "${input.length}/50"
            }
        })
    }

    override fun unbind() {
    }


}
