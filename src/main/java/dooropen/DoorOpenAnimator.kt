/*
 * Makes a view slide back and forth across its ConstraintLayout by animating its horizontal bias.
 * setOpenDoorVisible keeps the running ValueAnimator in the view's tag. It ends that animator
 * before it starts a new one or hides the view, so at most one animator drives a view.
 */
package dooropen

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.lib.utils.Logger

class DoorOpenAnimator {

    private fun createDoorAnimator(view: View): ValueAnimator {
        // The bias goes from 0 to 1 in one second, then jumps back and repeats until ended.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { updateLayoutBias(view, it) }
        }
    }

    fun setOpenDoorVisible(openDoorBg: View, visible: Boolean) {
        (openDoorBg.tag as ValueAnimator?)?.let {
            Logger.d("DoorOpen", "end openDoorBg Animator")
            it.end()
            it.removeAllUpdateListeners()
        }
        if (visible) {
            openDoorBg.visibility = View.VISIBLE

            val animator = createDoorAnimator(openDoorBg)
            animator.start()
            openDoorBg.tag = animator
        } else {
            openDoorBg.visibility = View.GONE
            openDoorBg.tag = null
        }
    }

    companion object {

        @JvmStatic
        private fun updateLayoutBias(openDoorBg: View, valueAnimator: ValueAnimator) {
            (openDoorBg.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = valueAnimator.animatedValue as Float
            // A changed bias takes effect only after a new layout pass.
            openDoorBg.requestLayout()
        }

    }
    
}
