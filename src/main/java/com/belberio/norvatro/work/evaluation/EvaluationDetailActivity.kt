/*
 * Shows the detail page for one evaluation record, reached through the router path on the class.
 * The layout is bound to EvaluationDetailViewModel, and its LiveData drives the screen. bind()
 * registers observers that switch between content, a custom message state and a loading indicator.
 * unbind() starts the load from the two router-supplied fields, and the page is tracked for
 * reporting each time it starts.
 */
package com.belberio.norvatro.work.evaluation

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityEvaluationDetailBinding
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager

@Route(path = "/work/go/evaluation/detail")
class EvaluationDetailActivity : BaseActivity(), PageView, ToolbarHost {

    private val viewModel by viewModels<EvaluationDetailViewModel>()

    /**
     * The binding is lazy, so it is inflated on first use by getView() or getToolbar(). Setting
     * the lifecycle owner lets layout expressions follow LiveData changes.
     */
    private val binding by lazy {
        ActivityEvaluationDetailBinding.inflate(layoutInflater).apply {
            this.viewModel = this@EvaluationDetailActivity.viewModel
            lifecycleOwner = this@EvaluationDetailActivity
        }
    }

    @Autowired(name = "evaluationRecordId")
    @JvmField
    var evaluationRecordId: String? = null

    @Autowired(name = "evaluationItem")
    @JvmField
    var evaluationItem: EvaluationItem? = null

    override fun getView(): View = binding.root

    override fun bind() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A null message returns to the content view; any text replaces the content with a state
        // that shows only that message.
        viewModel.errorMessage.observe(this) { m ->
            if (m == null) {
                showContent()
            } else {
                showCustomState(null, null, m, null, null)
            }
        }

        viewModel.emptyMessage.observe(this) { m ->
            if (m == null) {
                showContent()
            } else {
                showCustomState(null, null, m, null, null)
            }
        }

        viewModel.refreshing.observe(this) { refreshing ->
            if (refreshing) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun unbind() {
        // A non-null evaluationItem is shown directly; otherwise evaluationRecordId is fetched.
        viewModel.load(evaluationItem, evaluationRecordId)
        binding.executePendingBindings()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
        ReportManager.trackPage(this, "x16002002")
    }
}
