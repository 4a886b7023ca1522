package com.belberio.lib.common.view.webview.picker

import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class MediaSelectorHelper {

    // Holds the result and cancel handlers that a caller registers for one selection.
    inner class Callbacks {
        var resultCallback: ((ArrayList<LocalMedia>?) -> Unit)? = null
        var cancelCallback: (() -> Unit)? = null
    }
}
