/*
 * Binds each arrears reminder record to a row of text fields and, when the record has attachments,
 * a horizontal strip of AnnexImageAdapter thumbnails. Tapping a thumbnail either opens a preview
 * of that record's previewable attachments, starting at the tapped one, or shows an
 * unsupported-file toast.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.AnnexListItems
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsHouseInfoModel
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.toLocalMedia
import com.belberio.lib.common.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import app.decoration.LinearSpacingDecoration
import app.paging2.PagedLoadMoreAdapter
import app.util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Locale

class ArrearsRecordAdapter :
    PagedLoadMoreAdapter<ArrearsHouseInfoModel>(
        layoutResId = LayoutResIds.arrearsRecordItem,
    ) {
    override fun convert(holder: BaseViewHolder, item: ArrearsHouseInfoModel) {
        // The notice type names go in parentheses only when non-empty, giving "desc - job" or
        // "desc - job(names)". A null desc or job name prints as "null".
        val title = if (item.noticeTypeNames.isNullOrEmpty()) {
            "${item.remindContentDesc} - ${item.jobTypeName}"
        } else {
            "${item.remindContentDesc} - ${item.jobTypeName}(${item.noticeTypeNames})"
        }

        // Both formatters are built on each bind. The stored time drops its seconds and swaps
        // dashes for slashes for display.
        val originFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA
        )

        val targetFormat = SimpleDateFormat(
            "yyyy/MM/dd HH:mm",
            Locale.CHINA
        )

        // A null noticeTime leaves the time text null. A string that does not match the source
        // pattern makes parse throw ParseException.
        val date = item.noticeTime?.let { originFormat.parse(it) }
        val formattedDate = date?.let { targetFormat.format(it) }

        // setVisible hides a view but keeps its space, while setGone removes the attachment title
        // and list from the layout entirely.
        holder
            .setText(WorkResourceIds.titleText, title)
            .setText(WorkResourceIds.customerNameText, item.custName ?: "-")
            .setText(WorkResourceIds.phoneText, "(${item.custPhone})")
            .setVisible(
                WorkResourceIds.phoneText,
                item.custPhone != null && item.custPhone!!.isNotEmpty()
            )
            .setText(WorkResourceIds.nameText, item.createUserName)
            .setText(WorkResourceIds.remindTypeText, item.remindTypeDesc)
            .setText(WorkResourceIds.timeText, formattedDate)
            .setText(WorkResourceIds.customerTypeText, item.custTypeDesc)
            .setVisible(
                WorkResourceIds.customerTypeText,
                item.custTypeDesc != null && item.custTypeDesc!!.isNotEmpty()
            )
            // 附件区域控制
            .setGone(
                WorkResourceIds.annexTitle,
                item.annexList.isNullOrEmpty()
            )
            .setGone(
                WorkResourceIds.annexList,
                item.annexList.isNullOrEmpty()
            )

        // 当有附件数据时才处理RecyclerView
        if (!item.annexList.isNullOrEmpty()) {
            val annexRecyclerView = holder.getView<RecyclerView>(WorkResourceIds.annexList)
            // A new adapter and layout manager are set on every bind, so a recycled row drops the
            // previous record's attachments.
            val annexAdapter = AnnexImageAdapter()

            // 设置横向线性布局
            annexRecyclerView.layoutManager =
                LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            annexRecyclerView.setHasFixedSize(true)
            annexRecyclerView.adapter = annexAdapter

            // 添加间距装饰
            if (annexRecyclerView.itemDecorationCount == 0) {
                annexRecyclerView.addItemDecoration(LinearSpacingDecoration(0f, 10f))
            }

            // 设置附件数据
            annexAdapter.setList(item.annexList?.toMutableList())

            // 设置附件点击事件
            annexAdapter.setOnItemClickListener { _, view, position ->
                val annex = item.annexList?.get(position)

                // Here the media check runs on the fileId string directly, not on a dotted
                // extension as in AnnexImageAdapter.
                val isSupportedMedia: Boolean =
                    annex?.fileId?.let { StringUtils.run { it.isMediaFile } } == true

                if (isSupportedMedia) {
                    // 筛选出可预览的附件
                    val supportedMedia: MutableList<AnnexListItems> =
                        item.annexList
                            ?.filter { it.fileId?.let { StringUtils.run { it.isMediaFile } } == true }
                            ?.toMutableList() ?: mutableListOf()

                    // 找到当前点击项的在支持媒体中的索引
                    val idx = supportedMedia.indexOfFirst { it.fileId == annex?.fileId }
                    val media: MutableList<LocalMedia> =
                        supportedMedia.mapNotNull { it.fileId?.toLocalMedia() }.toMutableList()

                    PictureSelectorHelper().previewSelectedMedia(
                        context = view.context,
                        list = media,
                        index = idx,
                    )
                } else {
                    // Non-media attachments cannot be previewed and show an error toast instead.
                    ToastHelper.showToastWithError(
                        context.getString(StringIds.unsupportedFile)
                    )
                }
            }
        }
    }
}
