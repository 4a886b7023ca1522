/*
 * Scans class names in the background, keeps those that directly implement WidgetProvider, and
 * then shows them in a RecyclerView. The flow runs on the IO dispatcher and reports progress to
 * the UI thread for each scanned class. Each match is added to a local list in the collector. The
 * adapter is attached only after collection ends, so rows appear once the whole scan is done.
 */
package com.belberio.lib.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.lib.utils.extensions.collectIn
import databinding.ActivityWidgetListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WidgetListPageActivity : AppCompatActivity() {
    private val binding: ActivityWidgetListBinding by lazy {
        ActivityWidgetListBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // Counts matches only, so emitted indexes run 0, 1, 2 with no gaps, even when non-matching
        // classes sit between them.
        var index = 0
        val widgets = mutableListOf<WidgetModel>()
        flow {
            getFileNameByPackageName(context = this@WidgetListPageActivity, packageName = "com.crlandmix")
                .mapIndexed { i, s ->
                    run {
                        // Posted to the UI thread because this block runs on an IO thread.
                        ThreadUtils.runOnUiThread { binding.progressText.text = "processed $i class" }
                        // Class.getInterfaces returns only directly declared interfaces, so a
                        // class that gets WidgetProvider only through a superclass is skipped.
                        if (Class.forName(s).interfaces.contains(
                                WidgetProvider::class.java
                            )
                        ) emit(WidgetModel(index++, s))
                    }
                }
        }.flowOn(Dispatchers.IO)
            .collectIn(scope = this@WidgetListPageActivity.lifecycleScope, collector = { widgets.add(it) })
            .invokeOnCompletion {
                binding.recyclerView.apply {
                    // The adapter gets the list filled by the collector above.
                    adapter = WidgetListAdapter(widgets)
                    layoutManager = LinearLayoutManager(this@WidgetListPageActivity)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
    }
}
