/*
 * Builds a single linear alpha animation that takes a view from startAlpha to fully opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * @Description 淡入动画
 */
class FadeInAnimator(
    private val startAlpha: Float = 0f
): AnimatorFactory {

    companion object{

    }

    override fun createAnimators(view: View): Array<Animator> {
        // With the default startAlpha of 0 the view goes from alpha 0 to 1 over 300 ms at a
        // constant rate.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(alphaAnimator)
    }


}
