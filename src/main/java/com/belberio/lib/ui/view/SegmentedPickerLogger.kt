package com.belberio.lib.ui.view

import app.util.ToastHelper

/**
 * A private function object that passes text built from the page view's title to ToastHelper.e.
 */
private object SegmentedPickerLogger : (PageEmptyView) -> Unit {
    override fun invoke(pageView: PageEmptyView) {
        ToastHelper.e("select ${pageView.title}")
    }
}
