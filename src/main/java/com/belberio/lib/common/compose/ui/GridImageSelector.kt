/*
 * Shows a titled grid of chosen LocalMedia images, with an add tile and optional delete badges,
 * and opens a gallery picker after a storage permission check. GridImageSelector adds the UiHolder
 * marker after the images while there is room, splits the items into rows, and turns each cell's
 * row and column back into a flat index for the delete and click callbacks. The caller owns the
 * image list: the grid never changes it and only reports new lists through onImagesChanged.
 * openImagePicker asks for permissions through PermissionGuard, then opens PictureSelector limited
 * to the free slots, or shows a settings dialog if a permission is denied.
 */
package com.belberio.lib.common.compose.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.compose.theme.AppColors
import com.belberio.lib.common.media.MeBitmapWatermarkEventListener
import com.belberio.lib.common.media.ImageLoaderEngine
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.permission.PermissionGuardWrapper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belberio.lib.image.glide.GlideImageLoader
import app.res.DrawableRes
import app.res.StringIds

/**
 * 网格图片选择组件：展示已选图片，支持添加、删除和点击图片
 */
@Composable
fun GridImageSelector(
    images: List<LocalMedia>,
    onImagesChanged: (List<LocalMedia>) -> Unit,
    onImageClick: ((List<LocalMedia>, Int) -> Unit)? = null,
    title: String = "相关证明",
    subTitle: String? = null,
    maxSelectNum: Int = 6,
    columns: Int = 3,
    spacing: Dp = 8.dp,
    showDeleteButton: Boolean = true,
    showAddButtonAsDashed: Boolean = false,
    permissionGuard: PermissionGuardWrapper? = null
) {
    // The add tile's click handlers read this context later and need it to be an Activity.
    val context = LocalContext.current
    // Counts the add tile only while below the limit: 4 images with max 6 gives 5 items, and 6
    // images gives 6 items with no add tile.
    val totalItems = if (images.size < maxSelectNum) images.size + 1 else images.size
    // Rounds up: 5 items in 3 columns gives (5 + 3 - 1) / 3 = 2 rows.
    val rowCount = (totalItems + columns - 1) / columns
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 8.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = AppColors.outline
            )
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(start = 4.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = AppColors.onSurfaceVariant
                )
            }
        }

        // The fixed height gives each weighted row 100dp once the gaps are taken out: 2 rows with
        // 8dp spacing gives 208dp in all.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 12.dp
                )
                .height(100.dp * rowCount + spacing * (rowCount - 1))
        ) {
            // Putting LocalMedia and the UiHolder marker in one list lets a single chunked pass
            // lay out both, with the add tile always last.
            val items = mutableListOf<Any>()
            items.addAll(images)
            if (images.size < maxSelectNum) {
                // Added only when below maxSelectNum, which matches how totalItems was counted, so
                // rowCount and the number of chunks agree.
                items.add(UiHolder)
            }
            // chunked fills every row except the last, so rowIndex * columns + colIndex gives the
            // flat position back: row 1, column 2 with 3 columns is index 5.
            items.chunked(columns).forEachIndexed { rowIndex, rowItems ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    rowItems.forEachIndexed { colIndex, item ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize()
                        ) {
                            when (item) {
                                is LocalMedia -> {
                                    GridImageItem(
                                        media = item,
                                        onDelete = if (showDeleteButton) {
                                            {
                                                // Deletes by the recomputed flat index, not by
                                                // object identity, so duplicate entries in images
                                                // are handled by position.
                                                removeImageAt(rowIndex, colIndex, columns, images, onImagesChanged)
                                            }
                                        } else null,
                                        onClick = {
                                            onImageClick?.invoke(images, rowIndex * columns + colIndex)
                                        }
                                    )
                                }

                                // UiHolder is a singleton object, so this branch matches the
                                // marker by equality.
                                UiHolder -> {
                                    if (showAddButtonAsDashed) {
                                        // If the context is not an Activity, the click does
                                        // nothing. Picked media are appended after the current
                                        // images, and the combined list is reported.
                                        GridAddImageButtonDashed(onClick = {
                                            val activity =
                                                context as? Activity ?: return@GridAddImageButtonDashed
                                            openImagePicker(
                                                activity,
                                                images.size,
                                                maxSelectNum,
                                                { newMedias -> onImagesChanged(images + newMedias) },
                                                permissionGuard
                                            )
                                        })
                                    } else {
                                        // Same picker call as the dashed branch; only the tile's
                                        // look differs.
                                        GridAddImageButton(onClick = {
                                            val activity =
                                                context as? Activity ?: return@GridAddImageButton
                                            openImagePicker(
                                                activity,
                                                images.size,
                                                maxSelectNum,
                                                { newMedias -> onImagesChanged(images + newMedias) },
                                                permissionGuard
                                            )
                                        })
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    }

                    // 填充空白位置
                    repeat(columns - rowItems.size) {
                        // Weighted spacers keep a short last row's cells the same width as full
                        // rows: 2 items in 3 columns adds 1 spacer.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
                // Puts a gap between rows but none after the last row, which keeps the total in
                // line with the height computed above.
                if (rowIndex < items.chunked(columns).size - 1) {
                    Spacer(modifier = Modifier.height(spacing))
                }
            }
        }
    }
}

/**
 * Does nothing when no slots are left. Otherwise it runs a permission request and opens the picker
 * only if both storage permissions are granted. Picked media reach onResult, and a cancel is
 * ignored.
 */
fun openImagePicker(
    activity: Activity,
    currentCount: Int,
    maxCount: Int,
    onResult: (List<LocalMedia>) -> Unit,
    permissionGuard: PermissionGuardWrapper?
) {
    // Caps how many items the picker allows: max 6 with 4 already chosen lets 2 more be picked.
    val remainingSlots = maxCount - currentCount
    if (remainingSlots <= 0) return

    // A null result list is dropped, so onResult only ever gets a non-null list.
    val callback: (ArrayList<LocalMedia>?) -> Unit = { list ->
        if (list != null) {
            onResult(list)
        }
    }
    val cancelCallback: () -> Unit = {}

    // A BaseActivity is used directly as the PermissionHost. Any other activity goes through a
    // PermissionGuardWrapper.
    if (activity is BaseActivity) {
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .build(activity as PermissionHost)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {
                    // The activity may have been destroyed or started finishing while the
                    // permission prompt was open, so the picker is not opened then.
                    if (activity.isDestroyed || activity.isFinishing) return@requestPermissions
                    // This branch casts to AppCompatActivity and uses that create overload, while
                    // the other branch passes the plain activity. Both chains are otherwise
                    // configured the same way and should be kept in step.
                    PictureSelector.create(activity as AppCompatActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(ImageLoaderEngine())
                        .setMaxSelectNum(remainingSlots)
                        .isDisplayCamera(true)
                        .isPreviewImage(true)
                        .setMaxVideoSelectNum(1)
                        .setFilterVideoMaxSecond(60)
                        .setRecordVideoMaxSecond(60)
                        .setAddBitmapWatermarkListener(MeBitmapWatermarkEventListener(WaterMarkInfo(), true))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Forwards the picker's result to the shared callback, which filters
                            // out null.
                            override fun onResult(list: ArrayList<LocalMedia>?) {
                                callback(list)
                            }

                            override fun onCancel() {
                                cancelCallback()
                            }
                        })
                } else {
                    // Reached when any requested permission is denied. The dialog offers a way to
                    // the system settings.
                    showPermissionDialog(activity)
                }
            }
    } else {
        // A passed-in wrapper takes precedence. Without one, a new wrapper is built around the
        // activity cast to ComponentActivity.
        val guard = permissionGuard ?: PermissionGuardWrapper(activity as ComponentActivity)
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .build(guard)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {
                    // Same liveness check as the BaseActivity branch, for the same reason.
                    if (activity.isDestroyed || activity.isFinishing) return@requestPermissions
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(ImageLoaderEngine())
                        .setMaxSelectNum(remainingSlots)
                        .isDisplayCamera(true)
                        .isPreviewImage(true)
                        .setMaxVideoSelectNum(1)
                        .setFilterVideoMaxSecond(60)
                        .setRecordVideoMaxSecond(60)
                        .setAddBitmapWatermarkListener(MeBitmapWatermarkEventListener(WaterMarkInfo(), true))
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(list: ArrayList<LocalMedia>?) {
                                // Same result path as the BaseActivity branch.
                                callback(list)
                            }

                            override fun onCancel() {
                                cancelCallback()
                            }
                        })
                } else {
                    // Same denial handling as the BaseActivity branch.
                    showPermissionDialog(activity)
                }
            }
    }
}

/**
 * Returns without action for an empty list or an index outside its bounds, so the helper only gets
 * a valid starting position.
 */
fun previewImage(
    context: Context,
    images: List<LocalMedia>,
    index: Int
) {
    if (images.isEmpty() || index !in images.indices) return
    PictureSelectorHelper().previewSelectedMedia(context, images, index)
}

/**
 * Copies the list and removes the entry at row * columns + col: row 1, column 0 with 3 columns
 * removes index 3. An index out of range reports nothing.
 */
private fun removeImageAt(
    row: Int,
    col: Int,
    columns: Int,
    images: List<LocalMedia>,
    onImagesChanged: (List<LocalMedia>) -> Unit
) {
    val index = row * columns + col
    if (index in images.indices) {
        val newList = images.toMutableList()
        newList.removeAt(index)
        onImagesChanged(newList)
    }
}

/**
 * Dialog shown after a permission denial. Its positive button opens this app's details page in the
 * system settings.
 */
private fun showPermissionDialog(activity: Activity) {
    MaterialDialog(activity).show {
        title(text = activity.getString(StringIds.permissionTitle))
        message(text = activity.getString(StringIds.permissionMessage))
        positiveButton(text = activity.getString(StringIds.goToSettings)) {
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package-scheme Uri built from this app's package name points the settings
                // screen at this app.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(Settings.ACTION_SETTINGS)
                activity.startActivity(intent)
            }
        }
        // The negative button has no handler, so it only closes the dialog.
        negativeButton(text = "取消")
    }
}

/**
 * Image tile whose whole area triggers onClick. When onDelete is given, a small round badge is
 * drawn at the top-end corner with its own click target, above the image.
 */
@Composable
private fun GridImageItem(
    media: LocalMedia,
    onDelete: (() -> Unit)?,
    onClick: () -> Unit
) {
    // Clipping comes before background and clickable, so the fill and the click ripple stay inside
    // the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surface)
            .border(
                width = 1.dp,
                color = AppColors.surfaceVariant,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        LocalMediaImage(
            media = media,
            modifier = Modifier.fillMaxSize()
        )

        if (onDelete != null) {
            // This badge sits on top of the tile, so a tap on it runs onDelete rather than the
            // tile's onClick.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(AppColors.surfaceVariant.copy(alpha = 0.6f))
                    .clickable(onClick = onDelete),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = DrawableRes.delete),
                    contentDescription = "删除",
                    modifier = Modifier.size(12.dp),
                    tint = AppColors.outline
                )
            }
        }
    }
}

@Composable
private fun GridAddImageButton(onClick: () -> Unit) {
    // Plain add tile with the same rounded background and border as the image tiles, so the grid
    // looks even.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surface)
            .border(
                width = 1.dp,
                color = AppColors.surfaceVariant,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = DrawableRes.addImage),
            contentDescription = "添加图片",
            modifier = Modifier.size(24.dp),
            tint = AppColors.iconColor
        )
    }
}

/**
 * Add tile with no background or border. The icon fills the whole tile.
 */
@Composable
private fun GridAddImageButtonDashed(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = DrawableRes.addImage),
            contentDescription = "添加图片",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }
}

/**
 * Shows a LocalMedia in a Compose layout by hosting an ImageView and loading availablePath into it
 * with Glide.
 */
@Composable
fun LocalMediaImage(
    media: LocalMedia,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val path = media.availablePath
    // A content:// path is loaded as a Uri. A cut or compressed image forces the raw path string
    // instead.
    val source: Any? = if (
        PictureMimeType.isContent(path) &&
        !media.isCut && !media.isCompressed
    ) {
        Uri.parse(path)
    } else {
        path
    }
    // The factory builds the ImageView once. The update block runs again on recomposition and
    // reloads the source into the same view.
    AndroidView(
        factory = { ctx ->
            ImageView(ctx).apply {
                // CENTER_CROP fills the tile and crops any overflow, so images of any shape fit
                // the cell.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        modifier = modifier,
        update = { view ->
            Glide.with(context)
                .load(source)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(view)
        }
    )
}

// 网格中"添加"按钮的占位项
private object UiHolder
