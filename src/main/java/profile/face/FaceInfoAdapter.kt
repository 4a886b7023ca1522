/*
 * Binds FaceInfo entries to list rows that show the name with mobile, the role, a face photo and
 * one action button. Whether the entry has a face file decides the button's label, background and
 * text color: the delete style in red, or the help style in blue. The photo load happens only when
 * faceFileId is set. A click on the button goes to the single callback passed in, for both
 * actions.
 */
package profile.face

import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.profile.ProfileDrawables
import com.belberio.norvatro.profile.ProfileIds
import com.belberio.norvatro.profile.ProfileLayouts
import com.belberio.norvatro.profile.ProfileString
import com.belberio.norvatro.profile.bean.FaceInfo
import com.belberio.lib.image.glide.GlideUtil
import loadmore.BaseLoadMoreAdapter
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds

class FaceInfoAdapter(
    private val onDeleteOrHelpUploadClick: (FaceInfo) -> Unit
) : BaseLoadMoreAdapter<FaceInfo>(ProfileLayouts.FACE_INFO_ITEM) {
    override fun convert(holder: BaseViewHolder, item: FaceInfo) {
        // All three button properties test hasFaceFile separately, so they switch together on each
        // bind of a recycled row.
        holder.setText(ProfileIds.FACE_ITEM_NAME, item.getNameWithMobile())
            .setText(ProfileIds.FACE_ITEM_ROLE, item.role)
            .setText(
                    ProfileIds.FACE_ITEM_HELP_OR_DELETE,
                    context.getString(
                        if (item.hasFaceFile())
                            StringIds.profile_delete
                        else
                            ProfileString.profile_to_help
                    )
                ).setBackgroundResource(
                    ProfileIds.FACE_ITEM_HELP_OR_DELETE,
                    if (item.hasFaceFile()) {
                        ProfileDrawables.bg_profile_btn_delete
                    } else {
                        ProfileDrawables.bg_profile_btn_help
                    }
                ).setTextColor(
                    ProfileIds.FACE_ITEM_HELP_OR_DELETE,
                    com.blankj.utilcode.util.ColorUtils.getColor(
                        if (item.hasFaceFile()) {
                            ColorRes.red
                        } else {
                            ColorRes.blue
                        }
                    )
                )

        // With no faceFileId no load is dispatched, so the recycled view is set to the placeholder.
        if (item.faceFileId == null) {
            holder.setImageResource(ProfileIds.FACE_ITEM_PHOTO, DrawableRes.draw_avatar_placeholder)
        }
        item.faceFileId?.let {
            // The photo is center-cropped, then its corners are rounded by 8 dp converted to
            // pixels; a failed load shows the same placeholder as a missing id.
            GlideUtil.dispatchLoad(
                context,
                holder.getView(ProfileIds.FACE_ITEM_PHOTO),
                it,
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(8F))
                ),
                errorIcon = DrawableRes.draw_avatar_placeholder
            )
        }

        // The listener is set again on every bind so a recycled view calls back with its current
        // item; the callback must itself tell delete from help, for example by hasFaceFile.
        holder.getView<TextView>(ProfileIds.FACE_ITEM_HELP_OR_DELETE).setOnClickListener {
            onDeleteOrHelpUploadClick(item)
        }
    }

}
