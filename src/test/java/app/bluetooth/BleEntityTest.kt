package app.bluetooth

import android.app.Application
import android.util.Base64
import app.doorlock.DoorLockInfo
import com.belberio.bluetooth.model.Result
import com.belberio.norvatro.work.doorOpen.toOpenResult
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The frames the app writes to a Bluetooth door lock, read back as the lock reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleEntityTest {
    private val key = "0123456789abcdef"

    /** "type:" + Base64(AES-ECB(payload)) + CR, as the lock splits and decrypts it. */
    private fun readFrame(frame: ByteArray): Pair<String, String> {
        assertEquals('\r'.code.toByte(), frame.last())
        val text = String(frame, 0, frame.size - 1, Charsets.UTF_8)
        val type = text.substringBefore(':')
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        val payload = String(cipher.doFinal(Base64.decode(text.substringAfter(':'), Base64.DEFAULT)))
        return type to payload
    }

    @Test
    fun openFramesCarryTheLocksIdOrItsItemAndNumbers() {
        // a lock picked by serial: the serial itself, encrypted with the lock's key
        val open = BleEntity.OpenPacket(DeviceId.Builder().setValue("SN0001").build(), key).encode()
        assertEquals("open" to "SN0001", readFrame(open))

        // a KTOP lock: item id from the first six digits of its nine-digit serial, device number
        // from the last three
        val lock = DoorLockInfo(2, 0, "A003", null, "C001", "KTOP-1", "000042007", key)
        val params = DeviceParams.Builder().setItemId(lock.serialPrefix).setDeviceNumbers(lock.serialSuffix, 12).build()
        assertEquals("cmd-open" to ";;000042;007,012;", readFrame(BleEntity.CmdOpenPacket(params, key).encode()))
    }

    @Test
    fun lockParametersAndKindsFollowTheirRules() {
        assertThrows(IllegalArgumentException::class.java) { DeviceParams.Builder().setItemId(1_000_000) }
        assertThrows(IllegalArgumentException::class.java) { DeviceParams.Builder().setDeviceNumbers(7, 1000) }
        assertEquals(";;;;", DeviceParams.Builder().build().toString())

        val shortSerial = DoorLockInfo(3, 0, "A001", null, "C001", "MJ-001", "12345", null)
        assertEquals(0, shortSerial.serialPrefix)
        assertTrue(shortSerial.isBluetooth && shortSerial.isRemoteOk && !shortSerial.isKtop)
        assertFalse(DoorLockInfo(1, null, "A002", null, "C001", null, null, null).isRemoteOk)
    }

    @Test
    fun theLocksReplyBecomesTheDoorResult() {
        // "cmd:1" is read as code 0: success, with the signal strength kept
        val opened = Result(0).toOpenResult(-60)
        assertTrue(opened.isSuccess)
        assertEquals(-60, opened.extra)
        // 2 and 60007 are codes the lock could not read; any other code is a connection fault
        assertEquals("开门失败，编码错误，请联系管家", Result(60007).toOpenResult(-60).message)
        assertEquals("开门失败，连接错误，请重试", Result(60004).toOpenResult(-60).message)
        assertFalse(Result(60004).toOpenResult(-60).isSuccess)
    }
}
