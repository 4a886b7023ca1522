package router

/** The app's router: ARouter under the name the screens use. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
