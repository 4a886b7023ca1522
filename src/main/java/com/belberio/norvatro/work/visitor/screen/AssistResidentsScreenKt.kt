/*
 * Builds the visitor-assistance review screen: a header, a choice between the two release options,
 * an optional access-authorization switch, a picker for up to three proof images, and a fixed
 * submit bar. Every value shown comes from flows on AssistResidentsViewModel, collected as Compose
 * state. Every user action calls a view-model setter and keeps no local copy, so the screen
 * redraws only after the view model emits a new value. Submission goes through submitAudit, and
 * the button stays disabled while isSubmitting is true. The loading dialog depends on the caller's
 * isLoading flag, which is separate from isSubmitting.
 */
package com.belberio.norvatro.work.visitor.screen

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.visitor.viewModel.AssistResidentsViewModel
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.GridImageSelector
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog
import com.belberio.lib.common.compose.ui.previewImage
import com.belberio.lib.common.permission.PermissionGuardWrapper

/**
 * Collects six view-model flows, and a new emission from any of them recomposes the screen. It
 * passes those values down to the stateless sections, along with lambdas that send changes back to
 * the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssistResidentsScreen(
    viewModel: AssistResidentsViewModel,
    onBackClick: () -> Unit,
    isLoading: Boolean = false,
    permissionGuard: PermissionGuardWrapper? = null,
) {
    // Read here during composition because previewImage runs later inside a click lambda, where
    // composition locals such as LocalContext cannot be read.
    val context = LocalContext.current
    // The release choice reads `assistResidentsEnabled` and the access switch reads
    // `sendNoticeEnabled`.
    val auditAgree by viewModel.assistResidentsEnabled.collectAsState()
    val authCommunityAccess by viewModel.sendNoticeEnabled.collectAsState()
    // The selector shows this list and replaces it as a whole through setLocalMedias, so the view
    // model holds the only copy of the selected images.
    val localMedias by viewModel.localMedias.collectAsState()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    val accessListDisplay by viewModel.accessListDisplay.collectAsState()
    val isAccessVisible by viewModel.isAccessVisible.collectAsState()

    // The submit bar sits in bottomBar, so it stays fixed while the body scrolls. Applying
    // paddingValues before verticalScroll keeps content out from under both bars.
    Scaffold(
        containerColor = NorvaTroColors.palette18,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = NorvaTroColors.palette16,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        bottomBar = {
            BottomSubmitBar(
                onSubmit = { viewModel.submitAudit() },
                isEnabled = !isSubmitting,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NorvaTroColors.palette18)
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            HeaderSection()

            // Uses the same palette16 colour as the header, so it adds 8dp of header-coloured
            // space before the opinion section.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(NorvaTroColors.palette16)
            )

            // true selects the first option (同意放行) and false selects the second, so the two
            // options can never both be selected.
            AuditOpinionSection(
                auditAgree = auditAgree,
                onAuditAgreeChanged = { viewModel.setAssistResidentsEnabled(it) })

            // 授权小区门禁
            if (isAccessVisible) {
                // When the section is hidden, sendNoticeEnabled keeps whatever value the view
                // model already holds, because this screen stops writing it.
                CommunityAccessSection(
                    accessListDisplay = accessListDisplay,
                    authCommunityAccess = authCommunityAccess,
                    onAuthChanged = { viewModel.setNoticeSendEnabled(it) },
                )
            }

            // 图片选择器
            GridImageSelector(
                images = localMedias,
                onImagesChanged = {
                    viewModel.setLocalMedias(it)
                },
                onImageClick = { images, index ->
                    previewImage(context, images, index)
                },
                title = "相关证明",
                subTitle = "(选填，最多3张)",
                maxSelectNum = 3,
                permissionGuard = permissionGuard
            )

            // Leaves 30dp below the image picker so the last row doesn't sit flush against the
            // bottom bar at full scroll.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    // Drawn after the Scaffold, so the dialog overlays the whole screen. It follows the isLoading
    // parameter, not isSubmitting.
    if (isLoading) {
        LoadingDialog()
    }
}

/**
 * The title uses the same string resource as the submit button label, and a fixed notice line
 * follows it.
 */
@Composable
fun HeaderSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NorvaTroColors.palette16)
            .padding(horizontal = 20.dp, vertical = 4.dp)
    ) {
        Text(
            text = stringResource(StringIds.assistResidents),
            color = NorvaTroColors.palette01,
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "为免纠纷，请确保业主已知晓本次申请内容并同意授权你进行处理",
            color = NorvaTroColors.palette06,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Derives both radio states from one Boolean, so exactly one option always shows as selected. Each
 * option sends a fixed value instead of toggling. Tapping the option that is already selected
 * sends the same value again.
 */
@Composable
fun AuditOpinionSection(
    auditAgree: Boolean,
    onAuditAgreeChanged: (Boolean) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(NorvaTroColors.palette16)
        .padding(horizontal = 20.dp, vertical = 4.dp)) {
        Text(
            text = "审核意见",
            modifier = Modifier.padding(bottom = 12.dp),
            color = NorvaTroColors.palette06,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The clickable modifier is on the whole row, so the radio, the gap and the label all
            // respond to a tap.
            Row(
                modifier = Modifier.clickable { onAuditAgreeChanged(true) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomRadioButton(selected = auditAgree)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "同意放行",
                    color = if (auditAgree) NorvaTroColors.palette01 else NorvaTroColors.palette06,
                    fontSize = 14.sp
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            Row(
                modifier = Modifier.clickable { onAuditAgreeChanged(false) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomRadioButton(selected = !auditAgree)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "拒绝放行",
                    color = if (!auditAgree) NorvaTroColors.palette01 else NorvaTroColors.palette06,
                    fontSize = 14.sp
                )
            }
        }
        // 底部分割线
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Draws a 0.5dp line at the bottom of the 16dp box, which leaves about 15.5dp of space
            // above the divider.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(NorvaTroColors.palette17)
            )
        }
    }
}

/**
 * Display only and has no click handling, because the enclosing row handles taps.
 * RoundedCornerShape(50) means 50 percent corners, which makes the 20dp box a circle.
 */
@Composable
fun CustomRadioButton(selected: Boolean) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .border(
                width = 1.dp,
                color = if (selected) NorvaTroColors.palette03 else NorvaTroColors.palette09,
                shape = RoundedCornerShape(50)
            )
            .background(
                if (selected) NorvaTroColors.palette03 else Color.Transparent,
                shape = RoundedCornerShape(50)
            )
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        // When selected, the circle is filled with palette03 and holds a centred 8dp palette16
        // dot. When unselected, it is transparent with only a palette09 outline.
        if (selected) {
            Box(
                Modifier
                    .size(8.dp)
                    .background(NorvaTroColors.palette16, shape = RoundedCornerShape(50))
            )
        }
    }
}

/**
 * Shows a title and a summary line on the left and a switch on the right. The summary text comes
 * ready-made from the view model as a single string.
 */
@Composable
fun CommunityAccessSection(
    accessListDisplay: String,
    authCommunityAccess: Boolean,
    onAuthChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NorvaTroColors.palette16)
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column only the width left after the 12dp spacer and the
            // switch. A long accessListDisplay is cut to one line with an ellipsis, so it never
            // pushes the switch off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "授权小区门禁",
                    color = NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = accessListDisplay,
                    color = NorvaTroColors.palette06,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.width(12.dp))
            // checked comes straight from the view-model state and the callback is passed through
            // unchanged. The switch therefore changes position only after sendNoticeEnabled emits
            // the new value.
            Switch(
                checked = authCommunityAccess,
                onCheckedChange = onAuthChanged,
                modifier = Modifier.size(44.dp, 26.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = NorvaTroColors.palette16,
                    checkedTrackColor = NorvaTroColors.palette03,
                    uncheckedThumbColor = NorvaTroColors.palette12,
                    uncheckedTrackColor = NorvaTroColors.palette11
                )
            )
        }
        // 底部分割线
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Same divider as in the opinion section, but inside a 12dp box, which leaves a
            // slightly smaller gap.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(NorvaTroColors.palette17)
            )
        }
    }
}

/**
 * When isEnabled is false, the Button ignores taps and switches to the palette11 and palette10
 * disabled colours.
 */
@Composable
fun BottomSubmitBar(onSubmit: () -> Unit, isEnabled: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(NorvaTroColors.palette16)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        // Elevation is zero in the default, pressed and disabled states, so the button stays flat
        // at all times.
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            enabled = isEnabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = NorvaTroColors.palette03,
                contentColor = NorvaTroColors.palette16,
                disabledContainerColor = NorvaTroColors.palette11,
                disabledContentColor = NorvaTroColors.palette10
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            )
        ) {
            // Uses the same StringIds.assistResidents resource as the header title.
            Text(text = stringResource(StringIds.assistResidents))
        }
    }
}
