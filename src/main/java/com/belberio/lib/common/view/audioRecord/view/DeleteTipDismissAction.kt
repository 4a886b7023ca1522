package com.belberio.lib.common.view.audioRecord.view

import com.afollestad.materialdialogs.MaterialDialog

// dismiss 回调使用 SimpleTipDialogManager.show(onNegative)
internal val DeleteTipDismissAction = Function1<MaterialDialog, Unit> { dialog: MaterialDialog -> dialog.dismiss() }
