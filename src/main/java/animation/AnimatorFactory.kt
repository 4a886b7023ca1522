/*
 * Lets callers build per-view animators through one method, usable as a lambda.
 */
package animation

import android.animation.Animator
import android.view.View

/**
 * @Description Animator 的创建逻辑
 */
fun interface AnimatorFactory {

    fun createAnimators(view: View): Array<Animator>

}
