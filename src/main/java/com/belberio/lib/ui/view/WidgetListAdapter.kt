/*
 * Lists widget demo classes and fills each row by reflection from the class name stored in a
 * WidgetModel. onBindViewHolder loads the class and builds an instance. It first tries a (Context,
 * AttributeSet) constructor with the application context and a null attribute set. If that throws,
 * it uses the no-argument constructor. It then calls the class's public "desc" and "demo" methods
 * by name, and puts their results into the row's title, description and demo container.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import resources.R

class WidgetListAdapter(
    private val widgets: List<WidgetModel>,
) : RecyclerView.Adapter<WidgetInfoViewHolder>() {
    override fun onBindViewHolder(holder: WidgetInfoViewHolder, position: Int) {
        val item = widgets[position]
        val clazz = Class.forName(item.className)
        val instance = try {
            val constructor =
                clazz.getDeclaredConstructor(Context::class.java, AttributeSet::class.java)
            // An AttributeSet of null is passed, so attribute-based setup in the widget's
            // constructor falls back to its defaults.
            constructor?.newInstance(Utils.getApp(), null)
        } catch (e: Exception) {
            // Reached when the two-argument constructor is missing or throws; any exception from
            // this call is not caught.
            clazz.newInstance()
        }

        holder.viewBinding.titleText.text = "${item.index} ${item.className}"
        holder.viewBinding.descText.text =
            clazz.getMethod("desc").invoke(instance) as String
        val view = clazz.getMethod("demo").invoke(instance) as View
        // Rows are recycled, so the previous row's demo view is removed before the new one is
        // added.
        holder.viewBinding.demoContainer.removeAllViews()
        holder.viewBinding.demoContainer.addView(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetInfoViewHolder {
        return WidgetInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_widget_list, parent, false))
    }

    override fun getItemCount(): Int {
        return widgets.size
    }


}
