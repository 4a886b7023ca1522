/*
 * Lets the user enter a customer search key for a community and opens the customer chooser with
 * it. One SearchResult object holds the state: initView seeds its community id from the community
 * service, and the result for request code 1000 from the community picker overwrites that id and
 * the shown name. openChooser then writes the trimmed key and sends the whole object as the
 * "search_result" extra. The keyboard's search action and the right button both end in
 * openChooser.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.databinding.CollapsingScrollBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.extensions.collectIn
import ui2.PageView
import ui2.ToolbarHost
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/face_upload/main")
class CustomerSearchActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Resolved through the router on first use, which is the first read in initView.
     */
    private val communityService: ICommunityService by lazy {
        Router.getInstance().navigation(ICommunityService::class.java)
    }

    companion object {

        const val SPAN_COUNT = 8
    }

    private val viewBinding by lazy { CollapsingScrollBinding.inflate(layoutInflater) }

    /**
     * Both fields start empty, and the same instance is changed and sent again on every search, so
     * a later community pick changes what the next search sends.
     */
    private val searchResult = SearchResult("", "")

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun initView() {

        viewBinding.tvName.text = communityService.getCommunity()?.communityName ?: ""
        searchResult.communityId = communityService.getCommunity()?.communityId ?: ""


        // The picker button appears only when more than one community exists; a null list counts
        // as 0 and keeps it hidden.
        if (communityService.getCommunityList()?.size ?: 0 > 1) {
            viewBinding.btnLeft.visibility = View.VISIBLE
            viewBinding.btnLeft.setOnDebouncedClickListener {

                // Request code 1000 must match the one observed in initData, or the picked
                // community is never applied.
                Router.getInstance()
                    .build("/work/assets/community/select")
                    .navigation(this, 1000)
            }
        }

        viewBinding.searchInput.requestFocus()
        viewBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                viewBinding.btnRight.isEnabled = !editable.isNullOrEmpty()
            }
        })

        // 给输入框添加回车事件的监听器
        viewBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            // 判断是否接收到软键盘的确定意图
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed first, so whitespace-only input does nothing here.
                if (TextUtils.isEmpty(viewBinding.searchInput.text.toString().trim())) {
                } else {
                    openChooser()
                }
            }
            // 返回true,当前输入事件终止:不传给下一层的EditText;
            // 返回false,当前的输入事件会传给下一层的EditText
            false
        }

        // Delayed by 100 ms so the keyboard request runs after the activity is shown rather than
        // during setup.
        viewBinding.searchInput.postDelayed({ showKeyboard() }, 100)

        viewBinding.btnRight.setOnDebouncedClickListener { openChooser() }
    }

    override fun initData() {

        results
            .onResult(1000)
            .filterEmptyResult()
            .collectIn(lifecycleScope) {

                // A missing id becomes "", the same fallback initView uses.
                searchResult.communityId = it.getStringExtra("communityId") ?: ""
                viewBinding.tvName.text = it.getStringExtra("community_name")
            }
    }

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    private fun openChooser() {
        KeyboardUtils.hideSoftInput(this@CustomerSearchActivity)
        // Trimmed before sending; for example, "  Li " becomes "Li".
        searchResult.searchKey = viewBinding.searchInput.text.toString().trim()
        Router.getInstance()
            .build("/work/go/face_upload/user/choose")
            .withSerializable("search_result", searchResult)
            .navigation()
    }

    private fun showKeyboard() {
        // The input is made focusable before it takes focus, since showSoftInput targets this
        // view.
        viewBinding.searchInput.isFocusable = true
        viewBinding.searchInput.isFocusableInTouchMode = true
        viewBinding.searchInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewBinding.searchInput, 0)
    }
}
