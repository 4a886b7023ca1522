// Stand-in for the payment provider's pay codes, which can't be had: the code a resident scans to pay
// a pay order is drawn here, a QR image of the order's pay link, and served as a PNG at this server's
// own address (as OssArea serves the pictures the app uploads). A community activity's code, a QR
// image of its sign-up page, is drawn the same way.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import stubserver.Router.Call;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class PayCodes {
    /** The path the codes are served under. */
    static final String PATH = "/paycode";
    private static final int SIZE = 300;

    /** The address of the pay link's code, on the host the call came to (applesCodeFileId, alipayQrCodeFileId). */
    static String address(Call call, String payLink) {
        return "http://" + call.header("Host") + PATH + "?link=" + URLEncoder.encode(payLink, StandardCharsets.UTF_8);
    }

    /** GET of an address: the PNG of its link's QR code. */
    static void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String link = query == null || !query.startsWith("link=") ? null
                : URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
        byte[] answer = link == null || link.isEmpty() ? new byte[0] : png(link);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(answer.length == 0 ? 404 : 200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A square black-on-white QR code of the text, as the app's QrCodeUtils draws its pay code. */
    private static byte[] png(String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, Map.of(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
