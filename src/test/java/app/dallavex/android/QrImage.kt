package app.dallavex.android

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A QR code encoded with ZXing, put before the camera stand-in (app.camera.CameraScene). */
object QrImage {
    /** Writes a QR code of [text] to target/camera-qr.png, points the camera at it and allows the camera. */
    fun showToCamera(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File("target/camera-qr.png").also { it.parentFile.mkdirs() }
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.absolutePath)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        return file
    }
}
