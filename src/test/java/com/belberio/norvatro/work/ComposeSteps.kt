package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belberio.norvatro.AppRun
import org.robolectric.shadows.ShadowDialog

/**
 * The steps the Compose screens' tests share: read, tap, scroll and type through the nodes'
 * semantics, on the screen and on the sheets and dialogs it shows.
 */
object ComposeSteps {
    /**
     * The shown Compose nodes, once laid out: Compose lays out what changed in the frame's draw
     * pass, which the host (no display) does not run, so its layout pass is run here for it.
     */
    fun nodes(screen: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun views(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(screen.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views(it.window!!.decorView) }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** The shown node with [text], scrolling the list to it as the user does. */
    fun node(screen: Activity, text: String): SemanticsNode {
        repeat(50) {
            val all = nodes(screen)
            all.firstOrNull { text(it) == text && it.boundsInRoot.height > 0 }?.let { return it }
            all.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 200f) }
            AppRun.settle()
        }
        throw AssertionError("no \"$text\" in " + nodes(screen).mapNotNull(::text))
    }

    /** The node with [text] and up its parents, the one that takes a tap. */
    fun clickable(screen: Activity, text: String): SemanticsNode {
        var n = node(screen, text)
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        return n
    }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        AppRun.settle()
    }

    fun tap(screen: Activity, text: String) = tap(clickable(screen, text))

    /** Types [value] into the first text field inside [node] and returns what the field shows. */
    fun type(node: SemanticsNode, value: String, screen: Activity): String {
        fun field(n: SemanticsNode) = generateSequence(listOf(n)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field(node).config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        AppRun.settle()
        return nodes(screen).first { it.id == field(node).id }.config[SemanticsProperties.EditableText].text
    }
}
