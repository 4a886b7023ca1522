/*
 * Base activity that installs the page's content view, runs its setup hooks and routes status
 * changes either to a loading dialog or to an overlay of status views laid over the content.
 * onCreate fixes the sequence: status bar, content view, optional grayscale and router injection,
 * the data hook, the action bar for PageView pages, the view hook and then the title. Activity
 * results are republished on a shared flow, and permission results go to the last PermissionGuard
 * that asked. The status overlay is built lazily on first use of stateView, so it sits above
 * whatever setContentView installed.
 */
package com.belberio.lib.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.common.databinding.IncludeContainerBinding
import com.belberio.lib.common.utils.GrayscaleUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.res.ColorRes
import app.res.LayoutResourceIds
import app.res.ResourceIds
import app.util.ToastHelper
import status.DialogHelper
import status.GrayscaleHost
import status.StatusViewController
import router.Router
import ui.ViewItem

abstract class BaseActivity : AppCompatActivity(), ViewItem, DialogHelper, PermissionHost {
    companion object {
        /**
         * Builds a loading dialog from the shared loading layout that cannot be closed by touching
         * outside and is tied to owner's lifecycle; a non-null message replaces the text of the
         * layout's message view when that view exists.
         */
        fun createDialog(message: String?, cancelable: Boolean, owner: LifecycleOwner?, windowContext: Context) = MaterialDialog(windowContext)
            .customView(LayoutResourceIds.layout_loading)
            .cancelable(cancelable)
            .cancelOnTouchOutside(false)
            .lifecycleOwner(owner).apply {
                if (message != null) {
                    getCustomView().findViewById<TextView?>(ResourceIds.tv_message)?.text = message
                }
            }
    }

    open fun showToast(text: String?, subText: String? = null, gravity: Int = Gravity.CENTER) {
        ToastHelper.showToastWithError(text, subText, gravity)
    }

    /**
     * Resolves resId to a string first, so an unknown id throws from getString before any toast is
     * shown; both overloads end in ToastHelper.showToastWithError.
     */
    open fun showToast(resId: Int, text: String? = null, gravity: Int = Gravity.CENTER) {
        showToast(resources.getString(resId), text, gravity)
    }


    /**
     * Created by the first showLoadingDialog call and reused afterwards, so whatever was fixed
     * when it was built stays with it.
     */
    private var loadingDialog: MaterialDialog? = null
    val simpleName = this::class.java.simpleName
    /**
     * Set by requestPermissions; each request replaces it, so results reach only the most recent
     * delegate.
     */
    private var permissionGuard: PermissionGuard? = null
    /**
     * The first access inflates the status container and adds it over the current content, so it
     * must come after setContentView; createPlaceholderView is read only at that moment.
     */
    val stateView by lazy {
        createStatusView()
    }
    /**
     * Has no replay or buffer, so a result emitted while nobody collects results is lost, and emit
     * waits until every current collector has taken it.
     */
    private val resultFlow = MutableSharedFlow<CallbackData>()

    /**
     * 多个class内参数流向监听
     */
    val results get() = resultFlow.asSharedFlow()

    /**
     * cancelable only takes effect when the dialog is first built, since later calls reuse it. A
     * null message keeps the last text: showLoadingDialog("Saving") followed by
     * showLoadingDialog() still shows Saving.
     */
    fun showLoadingDialog(message: String? = null, cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = createDialog(message, cancelable, this, this)
        }
        if (message != null) {
            val view = loadingDialog?.getCustomView()
            view?.findViewById<TextView?>(ResourceIds.tv_message)?.text = message
        }
        loadingDialog?.show()
    }

    /**
     * DEFAULT also closes any loading dialog, NETWORK shows the error state with an empty reload
     * listener, and HOUSE, PENDING, LOGIN or any unlisted code does nothing.
     */
    fun handleStatus(@StatusCode status: Int) {
        when (status) {
            StatusCode.LOADING -> {
                showLoading()
            }
            StatusCode.EMPTY -> {
                showCustomState()
            }
            StatusCode.DEFAULT -> {
                dismissLoadingDialog()
                showContent()
            }
            StatusCode.NETWORK -> {
                showError { }
            }
            StatusCode.LOADING_DIALOG -> {
                showLoadingDialog()
            }
            StatusCode.FINISH -> {
                finish()
            }
        }
    }

    /**
     * Skipped once the activity is finishing, and only dismisses a dialog that is currently
     * showing.
     */
    fun dismissLoadingDialog() {
        if (!this.isFinishing) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * The page's views are set up in bind (also spelled initView, or bind2) and its data in unbind
     * (also spelled initData); onCreate runs the data first, then the views.
     */
    override fun bind() = initView()

    override fun unbind() = initData()

    open fun initView() = bind2()

    open fun bind2() {}

    open fun initData() {}

    override fun checkSelfPermission(permission: String) = super.checkSelfPermission(permission)

    /**
     * The delegate is stored before asking, so onRequestPermissionsResult can hand it the answer;
     * its requestCode identifies the request.
     */
    override fun requestPermissions(delegate: PermissionGuard, permissions: Array<String>) {
        permissionGuard = delegate
        super.requestPermissions(permissions, delegate.requestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // emit suspends, so it runs in a coroutine on lifecycleScope, which is cancelled if the
        // activity is destroyed before every collector has taken the value.
        lifecycleScope.launch {
            resultFlow.emit(CallbackData(requestCode, resultCode, data))
        }
    }

    /**
     * true keeps the decor fitting the system windows and shows the status bar; false lays content
     * behind the bars and hides the status bar. Dark status bar icons are requested in both cases.
     */
    open fun initStatusBar(lightStatusBar: Boolean) {
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.status_bar)

        WindowCompat.setDecorFitsSystemWindows(window, lightStatusBar)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.systemBarsBehavior = 1
        if (lightStatusBar) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(true)
        setContentView(getView())
        // Only pages that implement GrayscaleHost and report isGrayscale get the grayscale filter,
        // applied to the whole decor view.
        if (this is GrayscaleHost && (this as GrayscaleHost).isGrayscale) GrayscaleUtil.applyGrayscale(
            window.decorView
        )
        // ToolbarHost pages are injected by the router before either setup hook runs.
        if (this is ToolbarHost) {
            Router.getInstance().inject(this)
        }

        unbind()
        // The toolbar becomes the support action bar, with the up arrow enabled, before initView
        // runs; onOptionsItemSelected handles that arrow.
        if (this is PageView) {
            setSupportActionBar(getToolbar())
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        bind()
        // A title the page gave its toolbar while binding becomes the page's own, which AppCompat
        // writes back to the toolbar once the page is created.
        if (this is PageView) title = getToolbar().title
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the framework call, with the permissions copied into an Array<String>;
        // with no stored guard only super sees the result.
        permissionGuard?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun showError(message: String?, retry: Boolean?, reload: View.OnClickListener) =
        stateView.showError(message, retry, reload)

    /**
     * Called once, when stateView is first built, and handed to StatusViewController.
     */
    open fun createPlaceholderView(): View? = null

    fun showEmpty() = stateView.showEmpty()
    open fun showContent() = stateView.showContent()
    open fun showLoading() = stateView.showLoading()
    /**
     * Same call as showContent, so it reveals the content rather than only removing the loading
     * state.
     */
    open fun hideLoading() = stateView.showContent()

    override fun showCustomState(
        icon: Int?,
        title: String?,
        message: String?,
        button: String?,
        listener: View.OnClickListener?
    ) = stateView.showCustomState(icon, title, message, button, listener)

    fun createStatusView(): StatusViewController {
        val rootView = IncludeContainerBinding.inflate(
            layoutInflater
        )
        // The -1 sizes are MATCH_PARENT, so the container covers the whole content area;
        // addContentView stacks it over the view from setContentView instead of replacing it.
        addContentView(rootView.root, FrameLayout.LayoutParams(-1, -1))
        return StatusViewController(rootView, createPlaceholderView())
    }

    /**
     * The home item triggers onBackPressed and is consumed; other items go to super, and both
     * paths report the item to the Sensors tracking helper.
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            true
        } else {
            val result = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            result
        }
}
