/*
 * Hosts the assist-residents screen reached through the router path
 * /work/go/assist_residents/main. onCreate fills accessList and recordId from the launch extras
 * and hands them to the view model. It then watches the audit result and closes the activity once
 * that result is true. Finally it renders AssistResidentsScreen in Compose with the submit-loading
 * state, a back handler and a permission helper built on this activity.
 */
package com.belberio.norvatro.work.visitor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.visitor.screen.AssistResidentsScreen
import com.belberio.norvatro.work.visitor.viewModel.AssistResidentsViewModel
import com.belberio.lib.common.compose.theme.NorvaTroTheme
import com.belberio.lib.common.permission.PermissionGuardWrapper
import kotlinx.coroutines.launch

@Route(path = "/work/go/assist_residents/main")
class AssistResidentsActivity : ComponentActivity() {

    @Autowired(name = "accessList")
    @JvmField
    var accessList: String? = null

    @Autowired(name = "recordId")
    @JvmField
    var recordId: String? = null

    private val viewModel: AssistResidentsViewModel by lazy { AssistResidentsViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setResidentInfo, or both fields are still null when passed on.
        ARouter.getInstance().inject(this)
        val permissionWrapper = PermissionGuardWrapper(this)
        viewModel.setResidentInfo(accessList, recordId)
        lifecycleScope.launch {
            // Collection pauses whenever the activity drops below STARTED and restarts each time
            // it starts again.
            this@AssistResidentsActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.auditSuccessFlow.collect {
                    if (it) {
                        finish()
                    }
                }
            }
        }
        setContent {
            NorvaTroTheme {
                val submitLoading = viewModel.submitLoadingFlow.collectAsState()
                AssistResidentsScreen(viewModel, onBackClick = {
                    finish()
                }, submitLoading.value, permissionWrapper)
            }
        }
    }
}
