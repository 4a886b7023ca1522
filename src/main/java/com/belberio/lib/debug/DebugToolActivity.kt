/*
 * Opens a debug screen built in code: the activity holds one frame with one fragment. The fragment
 * lists DebugToolInit.models as text rows and rebuilds the whole list after each tap, so a switch
 * row shows its new state at once.
 */
package com.belberio.lib.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belberio.lib.debug.model.SwitchDebugModel

/**
 * The debug menu's screen: one row per entry of [DebugToolInit.models]; a tap runs the entry's
 * action with this screen's fragment.
 */
class DebugToolActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, DebugToolFragment()).commitNow()
        }
    }

    companion object {
        /**
         * A view made in code needs its id set by hand; the transaction and the restore find the
         * container by this id.
         */
        private const val CONTAINER_ID = 0x0d0b0001
    }
}

class DebugToolFragment : Fragment() {
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        showModels()
        return ScrollView(requireContext()).apply { addView(list) }
    }

    private fun showModels() {
        list.removeAllViews()
        DebugToolInit.models.forEach { model ->
            list.addView(TextView(requireContext()).apply {
                // A switch row reads its name followed by its on or off label.
                text = if (model is SwitchDebugModel) "${model.name}：${if (model.isEnable) "开" else "关"}" else model.name
                textSize = 16f
                setPadding(48, 36, 48, 36)
                setOnClickListener {
                    model.action(this@DebugToolFragment, model)
                    showModels()
                }
            })
        }
    }
}
