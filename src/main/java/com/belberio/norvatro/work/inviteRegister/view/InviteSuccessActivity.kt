/*
 * Shows a confirmation screen built from a toolbar-and-button layout: initView sets the toolbar as
 * the action bar with an up arrow and makes the button close the activity, while initData loads
 * nothing.
 */
package com.belberio.norvatro.work.inviteRegister.view

import android.view.View

import com.belberio.norvatro.work.databinding.ButtonToolbarBinding
import com.belberio.lib.common.base.BaseActivity

class InviteSuccessActivity : BaseActivity() {
    private val binding by lazy { ButtonToolbarBinding.inflate(layoutInflater) }

    /**
     * The binding is created lazily, so getView and initView share one inflated layout.
     */
    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.button.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }


}
