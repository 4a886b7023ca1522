/*
 * Describes one backend environment by its API base URL, storage bucket name and web page base
 * URL, and keeps the chosen environment's name in SPUtils preferences under
 * current_network_config. resolveConfig turns a given name, or the stored name when none is given,
 * into a config. The accessors resolve again on each call, so a newly stored name is used from the
 * next call on. showNetworkChangeDialog lets the user pick an environment, stores its name, passes
 * the matching host type to NetworkCentral, and relaunches the app from inside
 * ILoginService.requireLogin's callback.
 */
package com.belberio.lib.common.network

import android.annotation.SuppressLint
import app.util.AndroidUtil
import app.util.AppInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import router.Router

data class NetworkConfig(
    val name: String,
    val baseUrl: String,
    val ossBucketName: String,
    val h5BaseUrl: String,
) {
    companion object {
        /**
         * With no argument the stored name is read, defaulting to public. Any unknown name,
         * including debug, falls to the else branch, so resolveConfig("xyz") yields a config named
         * debug.
         */
        fun resolveConfig(configName: String? = null) =
            when (configName ?: SPUtils.getInstance()
                .getString("current_network_config", "public")) {
                "public" -> NetworkConfig(
                    "public",
                    apiHost("https://api.example/"),
                    "app-bucket",
                    "https://h5.example"
                )

                "uat" -> NetworkConfig(
                    "uat",
                    apiHost("https://api-uat.example/"),
                    "app-bucket-pre",
                    "https://h5-uat.example"
                )

                "test" -> NetworkConfig(
                    "test",
                    apiHost("https://api-test.example/"),
                    "app-bucket-dev",
                    "https://h5-test.example"
                )

                else -> NetworkConfig(
                    "debug",
                    apiHost("http://dev.example/"),
                    "app-bucket-dev",
                    "https://h5-test.example"
                )
            }

        /**
         * The system property norvatro.backend (a base URL such as http://127.0.0.1:8080/), when
         * set, stands for the API host of every environment; the hosts above stay as written.
         */
        private fun apiHost(baseUrl: String): String = System.getProperty("norvatro.backend") ?: baseUrl

        /**
         * The four accessors make the same call. None of them caches, so each one reads
         * preferences again.
         */
        fun current() = resolveConfig()
        fun get() = resolveConfig()
        fun getConfig() = resolveConfig()
        fun getInstance() = resolveConfig()

        fun switchEnvironment() = showNetworkChangeDialog()

        fun restoreDefault() = setCurrentNetworkConfig("public")

        /**
         * The true argument commits the write synchronously, so the name is saved before the
         * relaunch that follows.
         */
        fun setCurrentNetworkConfig(name: String) {
            SPUtils.getInstance().put("current_network_config", name, true)
        }

        @SuppressLint("CheckResult")
        fun showNetworkChangeDialog() {
            val options = arrayOf(
                resolveConfig("debug"),
                resolveConfig("test"),
                resolveConfig("uat"),
                resolveConfig("public"),
            ).toList()

            // 显示所有选项，让用户选择要切换到的网络环境
            val items =
                arrayOf(
                    "开发环境：${options[0].baseUrl}",
                    "测试环境：${options[1].baseUrl}",
                    "预发布环境：${options[2].baseUrl}",
                    "正式环境：${options[3].baseUrl}"
                ).toList()

            // 检测当前使用的环境，并将其标记为已选中
            val currentConfig = resolveConfig()
            // Matched by name, which is distinct for each of the four options, so the current
            // environment is preselected.
            val currentSelectedIndex = options.indexOfFirst { it.name == currentConfig.name }
            // This is the raw stored name, falling back to public in the same way as
            // resolveConfig.
            val curEnv = SPUtils.getInstance().getString("current_network_config", "public")
            val info =
                "version: ${AppInfo.versionName}\nbaseUrl: ${curEnv}\ndeviceId: ${AndroidUtil.udid}\ncommitId: ${AppInfo.commitId}\ngitBranch: ${AppInfo.gitBranch}\nbuildTime: ${AppInfo.buildTime}"
            val dialog = MaterialDialog(ActivityUtils.getTopActivity())
                .title(text = "网络环境选择")
                .message(text = info)
            // Items follow the order of options, so the callback's index selects the matching
            // config. currentSelectedIndex is never -1, because resolveConfig always returns one
            // of the four names.
            dialog.listItemsSingleChoice(
                items = items,
                initialSelection = currentSelectedIndex
            ) { _, index, _ ->
                setCurrentNetworkConfig(options[index].name)
                // Index 0 maps to host type 1, index 1 to 2, index 2 to 3, and public at index 3
                // to 0.
                NetworkCentral.setHostType(dialog.context, when(index){
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                })
                Logger.d(
                    "showNetworkChangeDialog",
                    "service change to ${options[index].name}"
                )
                // The relaunch runs only in requireLogin's callback, after the name has been
                // stored and the host type set, so the restarted app resolves the new environment.
                Router.getInstance().navigation(ILoginService::class.java).requireLogin {
                    AppUtils.relaunchApp(true)
                }
            }
            dialog.show()
        }
    }
}
