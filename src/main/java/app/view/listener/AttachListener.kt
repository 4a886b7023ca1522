package app.view.listener

/** A listener kept in a view's [ListenerHolder]. */
interface AttachListener
