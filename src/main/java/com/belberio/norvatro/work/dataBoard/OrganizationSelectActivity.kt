/*
 * Lets the user pick one organization, either by drilling down a hierarchy or by keyword search.
 * The drill-down path is the shared list viewModel.orgs, shown as a horizontal row of titles; the
 * entry flagged isLeaf is the level whose children fill the vertical list from viewModel.orgList.
 * Tapping a child that has children appends a title and loads its children, and tapping a title
 * cuts the path back to that title. Search mode hides the titles and pages by keyword, and
 * clearing the search text returns to the current level. unbind seeds the path from the routed
 * values and makes the first request, and bind2 wires the views and the observers that render each
 * result or failure.
 */
package com.belberio.norvatro.work.dataBoard

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityOrgainizationSelectBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import event.EventBus
import loadmore.BaseLoadMoreAdapter
import ui2.PageView
import ui2.ToolbarHost
import res.R as ResR
import app.util.ToastHelper

@Route(path = "/filter/organization/select")
class OrganizationSelectActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled by ARouter from the extra "organization_code"; it is used only when organizationInfo
     * is non-empty.
     */
    @Autowired(name = "organization_code")
    @kotlin.jvm.JvmField
    var organizationCode: String? = null

    @Autowired(name = "organization_info")
    @kotlin.jvm.JvmField
    var organizationInfo: String? = null

    private val viewModel by viewModels<OrganizationViewModel>()

    private val titleAdapter by lazy {
        TitleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                Logger.d(simpleName, "setOnItemClickListener:$position")
                getItem(position). apply {
                    val tempList = arrayListOf<OrgInfo>()
                    viewModel.orgs.forEach {
                        // Keeps only the titles above the tapped one, then re-adds the tapped one
                        // as the last entry. With titles at levels 0, 1 and 2, tapping level 1
                        // gives [0, 1], and the tapped title becomes the current level.
                        if (it.level < level) {
                            tempList.add(it)
                        }
                    }
                    isLeaf = true
                    isChecked = true
                    tempList.add(this)
                    viewModel.orgs.clear()
                    viewModel.orgs.addAll(tempList)
                    setList(viewModel.orgs)
                    notifyDataSetChanged()
                    // The tapped title is loaded as a first page and also becomes the selection,
                    // so tapping a title both navigates and selects.
                    loadOrganizations(orgId)
                    viewModel.onOrgItemClick(this)
                    Logger.i(simpleName, "selectOrgItem:${viewModel.selectedOrg}")
                }
            }
        }
    }

    private val contentAdapter by lazy {
        ContentAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Unchecks every row that is currently checked before checking the tapped one, so
                // only one row shows as checked at a time.
                this@apply.data.forEachIndexed { index, any ->
                    any.let {
                        if (it.isChecked) {
                            it.isChecked = false
                            notifyItemChanged(index)
                        }
                    }
                }
                getItem(position).isChecked = true
                notifyItemChanged(position)
                viewModel.onOrgItemClick(item)
                Logger.i(simpleName, "selectOrgItem:${viewModel.selectedOrg}")
                // Only rows with children drill down, and only while browsing; in search mode a
                // tap just selects.
                if (!item.isLeaf && viewModel.searchMode.value != true) {
                    var level = 0
                    // Moves the current-level flag off the old title and records its level, so the
                    // new title sits one level deeper. For example, a current title at level 2
                    // gives a new title at level 3; if no title is flagged, the new title gets
                    // level 1.
                    viewModel.orgs.forEach {
                        if (it.isLeaf) {
                            it.isLeaf = false
                            level = it.level
                        }
                    }
                    val title = OrgInfo(item.orgId, item.orgName, isLeaf = true, level = level + 1)
                    viewModel.orgs.add(title)
                    Logger.d(simpleName, "title:${item.orgName}, level:${title.level}")
                    titleAdapter.setList(viewModel.orgs)
                    // The scroll is posted 200 ms later so it runs after the title list has taken
                    // the added entry.
                    viewBinding.titleList.postDelayed(200) {
                        // 滚动到最后一个标题
                        viewBinding.titleList.smoothScrollToPosition(viewModel.orgs.size - 1)
                    }
                    loadOrganizations(item.orgId)
                }
            }
        }
    }

    private val viewBinding by lazy {
        ActivityOrgainizationSelectBinding.inflate(layoutInflater).apply {
            viewModel = this@OrganizationSelectActivity.viewModel
            lifecycleOwner = this@OrganizationSelectActivity
        }
    }

    /**
     * Requests the adapter's next page for the same source as the first page: the keyword in
     * search mode, otherwise the children of each title flagged isLeaf.
     */
    private fun loadMore() {
        Logger.d(simpleName, "loadMore")
        if (viewModel.searchMode.value == true) {
            viewModel.fetchOrgList(
                keyword = viewModel.keyword.value, page = contentAdapter.pageInfo.pageNum,
                pageSize = contentAdapter.pageInfo.pageSize
            )
        } else {
            viewModel.orgs.forEach {
                if (it.isLeaf) {
                    viewModel.fetchOrgList(
                        orgId = it.orgId, page = contentAdapter.pageInfo.pageNum,
                        pageSize = contentAdapter.pageInfo.pageSize
                    )
                }
            }
        }
    }

    private fun loadOrganizations(organizationCode: String? = null, keyword: String? = null) {
        // Paging is reset before the request, so the result arrives as a first page and replaces
        // the list.
        contentAdapter.resetPaging()
        showLoading()
        viewModel.fetchOrgList(orgId = organizationCode, keyword = keyword)
    }

    private fun search(keyword: String) {
        // Search mode and the keyword are set before the request, because the orgList observer
        // reads the keyword to choose the empty-state variant.
        viewModel.searchMode.setValue(true)
        viewModel.keyword.setValue(keyword)
        viewBinding.etSearch.clearFocus()
        // 收起软键盘
        KeyboardUtils.hideSoftInput(this)
        loadOrganizations(keyword = keyword)
    }

    override fun getView() = viewBinding.root

    override fun bind2() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        EventBus.observe("organization_reset", this) {
            // Resets the path to its first title, selects it, leaves search mode and reloads it.
            // If the path is empty, getOrNull returns null and the event does nothing.
            viewModel.orgs.getOrNull(0)?.apply {
                isLeaf = true
                viewModel.orgs.clear()
                viewModel.orgs.add(this)
                viewModel.onOrgItemClick(this)
                titleAdapter.setList(viewModel.orgs)
                titleAdapter.notifyDataSetChanged()
                viewModel.keyword.setValue(null)
                viewModel.searchMode.setValue(false)
                loadOrganizations(orgId)
            }
        }
        EventBus.observe("organization_select", this) {
            finish()
        }
        viewBinding.titleList.apply {
            layoutManager =
                LinearLayoutManager(this@OrganizationSelectActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = titleAdapter
        }
        titleAdapter.setList(viewModel.orgs)
        viewBinding.content.apply {
            layoutManager =
                LinearLayoutManager(this@OrganizationSelectActivity, LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
        }
        // Shows any list the view model already holds before the observer delivers new data.
        contentAdapter.setList(viewModel.orgList.value)
        viewModel.orgList.observe(this) {
            viewBinding.etSearch.clearFocus()
            // 收起软键盘
            KeyboardUtils.hideSoftInput(this)
            it?.apply {
                forEach { orgInfo ->
                    if (orgInfo.orgId == viewModel.selectedOrg.value?.orgId) {
                        orgInfo.isChecked = true
                    }
                }
                if (contentAdapter.isFirstPage()) {
                    contentAdapter.resetPaging()
                }
                hideLoading()
                // In the block, a first-page case clears the list and shows the plain empty state
                // when no keyword is set, or the no-result state after a search. A later page only
                // gets the failure toast.
                contentAdapter.loadDataAndPage(viewModel.total, this) {
                    if (contentAdapter.isFirstPage()) {
                        contentAdapter.setList(emptyList())
                        contentAdapter.notifyDataSetChanged()
                        if (viewModel.keyword.value.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showCustomState(ResR.drawable.icon_empty,
                                getString(ResR.string.noResultHint), null, null, null
                            )
                        }
                    } else {
                        contentAdapter.checkIsFirstPage {
                            ToastHelper.showToastWithError("页面请求失败，请重试")
                        }
                    }
                }
            }
        }
        viewModel.errorVisible.observe(this) {
            viewBinding.etSearch.clearFocus()
            // 收起软键盘
            KeyboardUtils.hideSoftInput(this)
            if (it == true) {
                hideLoading()
                if (contentAdapter.isFirstPage()) {
                    contentAdapter.resetPaging()
                }
                // The checkIsFirstPage block flag is true when the failure happened on the first page; the
                // list is then cleared and a retry dialog offered that refetches the keyword in
                // search mode, otherwise the selected organization.
                contentAdapter.checkIsFirstPage {
                    if (it) {
                        contentAdapter.setList(emptyList())
                        contentAdapter.notifyDataSetChanged()
                        showError(null, true) {
                            if (viewModel.searchMode.value == true) {
                                viewModel.fetchOrgList(keyword = viewModel.keyword.value)
                            } else {
                                viewModel.fetchOrgList(viewModel.selectedOrg.value?.orgId)
                            }
                        }
                    }
                    // The toast sits outside the first-page branch, so it shows for first-page and
                    // later-page failures alike.
                    ToastHelper.showToastWithError("页面请求失败，请重试")
                }
            }
        }
        viewBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(viewBinding.etSearch.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            false
        })

        viewBinding.etSearch.textChanged {
            // Emptying the search box leaves search mode and reloads the level flagged isLeaf,
            // without the user having to confirm.
            if (it.isEmpty()) {
                viewModel.orgs.forEach { item ->
                    if (item.isLeaf) {
                        viewModel.keyword.setValue(null)
                        viewModel.searchMode.setValue(false)
                        loadOrganizations(item.orgId)
                    }
                }
            }
        }

        viewModel.searchMode.observe(this) {
            // Titles are hidden while searching, because results are not tied to the drill-down
            // path.
            viewBinding.titleList.isVisible = it.not()
        }
    }

    override fun unbind() {
        // Without a routed name there is no starting title, and selectOrgAndRequest receives null.
        // With code "A1" and name "Sales", "Sales" becomes the only title, flagged as the current
        // level, and it is requested.
        val info = if (organizationInfo.isNullOrEmpty()) {
            null
        } else {
            OrgInfo(orgId = organizationCode, orgName = organizationInfo)
        }
        info?.apply {
            isLeaf = true
            viewModel.orgs.add(this)
        }
        showLoading()
        viewModel.selectOrgAndRequest(info)
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    class ContentAdapter :
        BaseLoadMoreAdapter<OrgInfo>(R.layout.content_item) {
        /**
         * iv_next serves as both the drill-down arrow and the check mark. The cascade-name branch
         * hides it, then a checked row forces it visible with the checked icon, so a checked row
         * always shows the icon.
         */
        override fun convert(holder: BaseViewHolder, item: OrgInfo) {
            holder.apply {
                setText(R.id.tv_title, item.orgName)
                setVisible(R.id.iv_next, !item.isLeaf)
                if (!item.cascadeOrgName.isNullOrEmpty()) {
                    setVisible(R.id.tv_level, true)
                    setText(R.id.tv_level, item.cascadeOrgName)
                    setVisible(R.id.iv_next, false)
                } else {
                    setGone(R.id.tv_level, true)
                }
                if (item.isChecked) {
                    setVisible(R.id.iv_next, true)
                    setImageResource(R.id.iv_next, ResR.drawable.ic_checked)
                } else {
                    setImageResource(R.id.iv_next, ResR.drawable.ic_unchecked)
                }
            }
        }
    }

    class TitleAdapter : BaseQuickAdapter<OrgInfo, BaseViewHolder>(R.layout.title_item) {
        override fun convert(holder: BaseViewHolder, item: OrgInfo) {
            holder.apply {
                setText(R.id.tv_title, item.orgName)
                // The current-level title gets the leaf color and no arrow, and every title above
                // it shows an arrow toward the next.
                if (item.isLeaf) {
                    setTextColorRes(R.id.tv_title, R.color.leaf_text_color)
                    setGone(R.id.iv_next, true)
                } else {
                    setTextColorRes(R.id.tv_title, R.color.normal_text_color)
                    setVisible(R.id.iv_next, true)
                }
            }
        }
    }
}
