/*
 * Fills each row of a quick-adapter list from a ColorItem, showing its title, its hex code and a
 * swatch painted in that color.
 */
package com.belberio.lib.common.theme

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.res.LayoutResourceIds
import app.res.ResourceIds

class ColorItemAdapter : BaseQuickAdapter<ColorItem, BaseViewHolder>(LayoutResourceIds.colorItem) {

    override fun convert(holder: BaseViewHolder, item: ColorItem) {
        // The hex is the ARGB int as eight uppercase digits, with negatives printed unsigned, so
        // opaque red (-65536) shows as #FFFF0000.
        holder.setText(ResourceIds.colorName, item.title)
            .setText(ResourceIds.colorHex, "#" + "%08X".format(item.color))
            .setBackgroundColor(ResourceIds.colorSwatch, item.color)
    }
}
