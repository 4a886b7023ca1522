package ui2

/**
 * A page that hosts the app's toolbar: BaseActivity and BaseFragment register it with the router
 * when it is created.
 */
interface ToolbarHost
