package page.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares items of any type for DiffUtil by handing each pair to the callback registered in
 * delegates under the old item's class, and uses defaults when none is registered.
 */
class PageDiffCallback : DiffUtil.ItemCallback<Any>() {

    val delegates = hashMapOf<Class<*>, DiffUtil.ItemCallback<Any>>()

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

        if (oldItem.javaClass != newItem.javaClass) {
            return true
        }

        // Without a delegate, two items of the same class count as the same item.
        return delegates[oldItem::class.java]
            ?.areItemsTheSame(oldItem, newItem) ?: (oldItem.javaClass == newItem.javaClass)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

        if (oldItem.javaClass != newItem.javaClass) {
            return oldItem == newItem
        }

        // Without a delegate, the contents match when equals holds.
        return delegates[oldItem::class.java]
            ?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem.javaClass != newItem.javaClass) {
            return null
        }
        // The result is null, meaning no payload, unless a delegate for the class supplies one.
        return delegates[oldItem::class.java]?.getChangePayload(oldItem, newItem)
    }
}
