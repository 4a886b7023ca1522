package page.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.h_2

class PageDiffCallback : h_2.f_2<Any>() {

    /**
     * Keyed by the exact runtime class, so a subclass does not match its parent's entry.
     */
    val delegates = hashMapOf<Class<*>, h_2.f_2<Any>>()

    @SuppressLint("DiffUtilEquals")
    override fun a(oldItem: Any, newItem: Any): Boolean {

        if (oldItem.javaClass != newItem.javaClass) {
            return true
        }

        return delegates[oldItem::class.java]
            ?.a(oldItem, newItem) ?: (oldItem.javaClass == newItem.javaClass)
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {

        if (oldItem.javaClass != newItem.javaClass) {
            return oldItem == newItem
        }

        return delegates[oldItem::class.java]
            ?.b(oldItem, newItem) ?: (oldItem == newItem)
    }

    /**
     * Items of different classes give no payload; otherwise the delegate supplies it, or null when
     * none is registered.
     */
    override fun c(oldItem: Any, newItem: Any): Any? {
        if (oldItem.javaClass != newItem.javaClass) {
            return null
        }
        return delegates[oldItem::class.java]?.c(oldItem, newItem)
    }
}
