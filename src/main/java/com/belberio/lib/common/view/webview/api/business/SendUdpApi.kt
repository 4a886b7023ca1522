/*
 * Lets the page send one UDP datagram and wait for a single reply. The request supplies ip, port
 * and a base64 message; the decoded bytes go out from a new socket on the IO dispatcher, and the
 * first packet that comes back is base64-encoded and returned as success data. The work runs in
 * the activity's lifecycleScope, so it is tied to that activity's lifecycle. Any exception,
 * including a timeout with no reply, becomes a network error carrying the exception's message.
 */
package com.belberio.lib.common.view.webview.api.business

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.EncodeUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import app.bridge.ModuleProvider
import jsbridge.ApiRegistrar
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SendUdpApi(private val activity: BaseActivity) : ModuleProvider {

    override val apiName: String = "sendUdp"

    override fun register() = ApiRegistrar { request, callback ->
        Logger.info("WebViewApiRegister", "$apiName $request")

        val ip = JsonUtils.getString(request, "ip")
        val port = JsonUtils.getInt(request, "port")
        val message = JsonUtils.getString(request, "message")

        // Here -1 marks a missing port; any other value passes, and one outside 0 to 65535 makes
        // the DatagramPacket constructor throw inside the try, which is reported as a network
        // error.
        if (ip.isNotEmpty() && port != -1 && message.isNotEmpty()) {
            activity.lifecycleScope.launch {
                try {
                    val udpMessage = sendSocket(ip, port, message)

                    Logger.debug("WebViewApiRegister", "$apiName get udpMsg:$udpMessage")
                    callback.onCallBack(
                        JsCallbackBean.success(
                            data = udpMessage
                        )
                    )
                } catch (e: Exception) {
                    Logger.error("WebViewApiRegister", "$apiName ${e.message}")
                    callback.onCallBack(JsCallbackBean.networkError(msg = e.message ?: "异常错误"))
                }
            }
        } else {

            Logger.info("WebViewApiRegister", "$apiName errorParam")
            callback.onCallBack(JsCallbackBean.paramError())
        }
    }

    private suspend fun sendSocket(ip: String, port: Int, message: String): String {
        return withContext(Dispatchers.IO) {
            // use closes the socket both after a reply and when any step throws.
            DatagramSocket().use { socket ->
                socket.soTimeout = 5 * 1000 // 5秒超时
                val inetAddress: InetAddress = InetAddress.getByName(ip)
                val sendData: ByteArray = EncodeUtils.base64Decode(message)
                val sendPacket = DatagramPacket(sendData, sendData.size, inetAddress, port)
                socket.send(sendPacket)

                Logger.debug("WebViewApiRegister", "udpSocket send $message to $inetAddress:$port")

                // 定义接收数据包
                val buffer = ByteArray(1024)
                val packet = DatagramPacket(buffer, buffer.size)
                Logger.debug("WebViewApiRegister", "udpSocket receive...")
                // This blocks until a packet arrives; if none comes within the timeout it throws
                // SocketTimeoutException, which reaches the catch in register.
                socket.receive(packet) // 接收数据包

                // Only the bytes actually received are kept; a reply longer than the 1024-byte
                // buffer is cut off by the socket, so at most 1024 bytes are encoded.
                val receivedData: ByteArray = packet.data.copyOfRange(packet.offset, packet.offset + packet.length)
                val message = EncodeUtils.base64Encode2String(receivedData)
                Logger.debug("WebViewApiRegister", "udpSocket receive message $message")
                message
            }
        }
    }
}
