/*
 * A dialog callback that only dismisses the dialog it receives.
 */
package com.belberio.lib.common.view.audioRecord.view

import com.afollestad.materialdialogs.MaterialDialog

internal val OverflowTipDismissAction = Function1<MaterialDialog, Unit> { dialog -> dialog.dismiss() }
