/*
 * Lets the user pick decoration buildings in a paged list and returns the selection to the caller.
 * ARouter injects the community name, the mode and any previous result, and these configure
 * ChoiceDecorateBuildingViewModel. The view model drives paging through pageController and exposes
 * the title, the empty-state text and hasItems. Saving puts buildResult() under the same extra key
 * the previous result is read from, so a caller can pass it back in to restore the selection.
 */
package com.belberio.norvatro.work.decorate

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.page.nested.NestedPageHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.ColorResIds
import com.belberio.norvatro.work.databinding.ActivityChoiceDecorateBuildingBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/decorate_manager/go/building/choice")
class ChoiceDecorateBuildingActivity : BaseActivity(), PageView, ToolbarHost {

    @Autowired(name = "community_name")
    @JvmField
    var communityName: String? = null

    @Autowired(name = "arrears_type")
    @JvmField
    var arrearsType = 1

    @Autowired(name = "resultDataChoiceDecorate")
    @JvmField
    var resultBean: ChoiceDecorateResultBean? = null

    private val viewModel: ChoiceDecorateBuildingViewModel by viewModels()

    /**
     * Built on first access with the view model and this activity as lifecycle owner, so the
     * layout's bindings observe the LiveData.
     */
    private val binding by lazy {
        ActivityChoiceDecorateBuildingBinding.inflate(layoutInflater).apply {
            viewModel = this@ChoiceDecorateBuildingActivity.viewModel
            lifecycleOwner = this@ChoiceDecorateBuildingActivity
        }
    }

    /**
     * Lazy so that binding.pageView exists first; each page request is delegated to
     * viewModel.requestPage with its callback, and the empty-state text is read from tipDesc when
     * the state view needs it.
     */
    private val pageController: NestedPageHelper by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                stateController = createStateView { viewModel.tipDesc.value!! }
            )
        ) { pageParam, callback ->
            viewModel.requestPage(pageParam, callback)
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.tvCommunityName.text = communityName
        viewModel.tipTitle.observe(this) { title ->
            binding.listTitle.text = title
        }

        // Posted to the view's message queue so the first load runs after the current setup pass.
        binding.pageView.post {
            viewModel.refresh()
        }

        binding.resetButtonContainer.setOnDebouncedClickListener {
            viewModel.clearSelection()
        }

        binding.btnSave.setOnDebouncedClickListener {
            val intent = Intent()
            intent.putExtra("resultDataChoiceDecorate", viewModel.buildResult())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        viewModel.setup(
            pageController = pageController,
            mode = arrearsType
        )

        // The selection is restored before the tab switch below, which is posted so the segment
        // tab has been laid out; without a previous result, the first tab is used.
        viewModel.restoreResult(resultBean)
        binding.root.post {
            val position = resultBean?.index ?: 0
            binding.choiceSegmentTab.setIndicator(position)
            viewModel.onTabChanged(position)
        }

        // The reset control only looks enabled and responds to clicks while the view model reports
        // selected items.
        viewModel.hasItems.observe(this) { hasItems ->
            if (hasItems) {
                binding.resetButton.setTextColor(resources.getColor(ColorResIds.enabledText))
            } else {
                binding.resetButton.setTextColor(resources.getColor(ColorResIds.disabledText))
            }
            binding.resetButtonContainer.isClickable = hasItems
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
