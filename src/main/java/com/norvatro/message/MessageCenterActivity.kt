/*
 * Shows the message centre as a ViewPager2 of MessagePagerAdapter pages, with one tab per page
 * titled from the message_center_tabs array. The binding carries MessageCenterViewModel, and
 * initData starts the unread collection that drives the header's read-all state.
 */
package com.norvatro.message

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.belberio.norvatro.R
import com.norvatro.message.databinding.ActivityMessageCenterBinding
import ui2.PageView
import ui2.ToolbarHost

/**
 * The message centre: one page per message type (MessagePagerAdapter), and "read all".
 */
@Route(path = "/message/center/go/main")
class MessageCenterActivity : BaseActivity(), PageView, ToolbarHost {
    private val viewModel: MessageCenterViewModel by viewModels()

    /**
     * The lifecycle owner lets the layout's expressions follow the view model's isReadAll
     * LiveData.
     */
    private val viewBinding by lazy {
        ActivityMessageCenterBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() {
        // The adapter is set before the mediator attaches, because TabLayoutMediator.attach
        // requires the ViewPager2 to have one.
        viewBinding.vp2Content.adapter = MessagePagerAdapter(this)
        // Indexed by page position, so the array needs at least as many entries as the adapter has
        // pages.
        val titles = resources.getStringArray(R.array.message_center_tabs)
        TabLayoutMediator(viewBinding.tlMessage, viewBinding.vp2Content) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {
        // The collections run in viewModelScope until the view model is cleared; each call starts
        // another pair.
        viewModel.observeUnread()
    }
}
