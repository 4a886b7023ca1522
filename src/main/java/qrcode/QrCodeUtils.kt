package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtils {
    /** A square black-on-white QR code of the text, size pixels wide. */
    fun createQrCode(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** The code with the logo drawn in its middle at a fifth of its width; without a logo, the code as it is. */
    fun addLogo(src: Bitmap, logo: Bitmap?): Bitmap {
        if (logo == null) return src
        val out = src.copy(Bitmap.Config.ARGB_8888, true)
        val side = src.width / 5
        val left = (src.width - side) / 2f
        val top = (src.height - side) / 2f
        Canvas(out).drawBitmap(Bitmap.createScaledBitmap(logo, side, side, true), left, top, null)
        return out
    }
}
