package com.belberio.norvatro.work.doorOpen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.doorOpen.screen.ElevatorAccessScreen
import com.belberio.norvatro.work.doorOpen.viewModel.ElevatorAccessViewModel
import com.belberio.lib.common.compose.theme.NorvaTroTheme

/**
 * Screen opened by this route path; the view model is built directly, not through a
 * ViewModelProvider, so it is not retained across configuration changes.
 */
@Route(path = "/work/door/go/elevator_access_main")
class ElevatorAccessActivity : ComponentActivity() {

    // 使用 lazy 委托，确保 ViewModel 只被初始化一次
    private val viewModel: ElevatorAccessViewModel by lazy { ElevatorAccessViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NorvaTroTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // The success toast is fed from the success stream and the error toast from the error stream; both
                    // are collected here so the screen recomposes when either changes.
                    ElevatorAccessScreen(
                        viewModel = viewModel,
                        onBackClick = { finish() },
                        successToastState = viewModel.successMessages.collectAsState().value,
                        errorToastState = viewModel.errorMessages.collectAsState().value
                    )
                }
            }
        }
    }
}
