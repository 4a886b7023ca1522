package app.view.listener

import com.belberio.norvatro.R

/** The view tag keys under which a view keeps its listener holder and its attached flag. */
internal object PageEmptyView {
    val listenerHolderTag = R.id.listener_holder_tag
    val attachedTag = R.id.attached_tag
}
