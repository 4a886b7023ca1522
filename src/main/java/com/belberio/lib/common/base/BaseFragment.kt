/*
 * Base fragment that wraps the subclass's view binding in a container whose ViewStub holds a
 * status overlay, runs the data and view setup hooks once the view exists, and shows a loading
 * dialog on request. onCreateView builds the container and the binding and resets the overlay
 * cache, while statusView inflates the stub on first use and caches the controller. Lifecycle and
 * visibility callbacks also report to the Sensors fragment tracking helper after calling super.
 */
package com.belberio.lib.common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.lib.common.databinding.IncludeContainerBinding
import com.belberio.lib.common.databinding.StubContainerBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.LayoutResourceIds
import app.res.ResourceIds
import ui2.ToolbarHost
import status.DialogHelper
import status.StatusViewController
import router.Router
import ui.BindingItem

abstract class BaseFragment<T : ViewBinding> : Fragment(), BindingItem<T>, DialogHelper {
    open fun createPlaceholderView(): View? = null
    /**
     * Throws through requireActivity when the fragment is not attached.
     */
    open val hostActivity: Activity get() = requireActivity()
    val simpleName = this::class.java.simpleName

    open fun currentBinding(): T {
        return vBinding
    }

    /**
     * A ViewStub can be inflated only once, so the controller is cached; reading this before
     * onCreateView fails because statusLayoutStub is not yet initialized.
     */
    val statusView: StatusViewController
        get() = statusViewCache ?: IncludeContainerBinding.bind(statusLayoutStub.inflate())
            .let { containerBinding -> StatusViewController(containerBinding, createPlaceholderView()) }
            .also { statusViewCache = it }

    /**
     * Cleared in onCreateView, so a recreated view gets a controller for its new stub rather than
     * one bound to the old view.
     */
    private var statusViewCache: StatusViewController? = null

    open fun showContent() = statusView.showContent()
    open fun showLoading() = statusView.showLoading()
    fun showEmpty() = statusView.showEmpty()

    /**
     * Assigned in onCreateView from createBinding; reading it earlier throws.
     */
    lateinit var vBinding: T

    /** The subclasses read the binding as [binding]. */
    val binding: T get() = vBinding

    private lateinit var statusLayoutStub: ViewStub

    override fun showError(message: String?, retry: Boolean?, reload: View.OnClickListener) =
        statusView.showError(message, retry, reload)

    /**
     * 显示自定义状态
     */
    override fun showCustomState(
        icon: Int?,
        title: String?,
        message: String?,
        button: String?,
        listener: View.OnClickListener?,
    ) = statusView.showCustomState(icon, title, message, button, listener)

    /** As in BaseActivity: views in bind (initView, bind2), data in unbind (initData), data first. */
    override fun bind() = initView()

    override fun unbind() = initData()

    open fun initView() = bind2()

    open fun bind2() {}

    open fun initData() {}

    private var loadingDialog: MaterialDialog? = null

    /**
     * Unlike the activity's version, this dismisses without checking whether the dialog is showing
     * or the host is finishing.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog is built once, with the host activity as its context and tied to this fragment's
     * lifecycle; a null message keeps the previous text.
     */
    fun showLoadingDialog(message: String? = null) {
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(hostActivity)
                .customView(LayoutResourceIds.layout_loading)
                .cancelOnTouchOutside(false)
                .lifecycleOwner(this)
        }
        if (message != null) {
            val dialog = loadingDialog
            val view = dialog?.getCustomView()
            view?.findViewById<TextView?>(ResourceIds.tv_message)?.text = message
        }
        loadingDialog?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootBinding = StubContainerBinding.inflate(inflater)
        statusLayoutStub = rootBinding.stubView
        statusViewCache = null
        vBinding = createBinding(inflater, container)
        val params = FrameLayout.LayoutParams(-1, -1)
        // Inserted at index 0 so the subclass content lies beneath the stub and the overlay it
        // later inflates.
        rootBinding.root.addView(vBinding.root, 0, params)
        return rootBinding.root
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ToolbarHost fragments are injected by the router before initData and initView run.
        if (this is ToolbarHost) {
            Router.getInstance().inject(this)
        }
        unbind()
        bind()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
