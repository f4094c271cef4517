/*
 * Tests login by QR code through the app's "Scan code" button. showCameraQrCode renders a code to
 * a temporary PNG and names it in the camera.frames system property, from which the camera
 * provider makes the scanner's frames, and noCamera removes the property after each test; each
 * test then checks the login request, the stored token and the screen.
 */
package com.bradevik.boatroute

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class QRLoginTest : AppTest() {

    @After
    fun noCamera() {
        // The property is JVM-wide, so without this the next test's scanner would still see this
        // test's code.
        System.clearProperty("camera.frames")
    }

    /** Points the camera at a picture of a QR code holding code. */
    private fun showCameraQrCode(code: String) {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            // Dark modules black, light ones white: the camera's luminance of 0x000000 is 0 and of
            // 0xFFFFFF is (299+587+114)*255/1000 = 255.
            picture.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        // deleteOnExit keeps the file until the JVM exits, since the camera reads the picture only
        // when its first frame is taken, not when the property is set.
        val file = File.createTempFile("qr-code", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty("camera.frames", file.path)
    }

    @Test
    fun scannedCodeLogsInAndShowsMap() {
        grantLocation()
        showCameraQrCode("SEA-7781")
        respond(200, """{"token":"qr-token"}""")
        respond(200, """{"path_points":[],"danger_area":[],"place_markers":[]}""")
        launch()
        compose.onNodeWithText("Scan code").performClick()
        waitForText("SATELLITE map at", substring = true)
        // takeRequest gives the earliest request received, so this also shows that the login was
        // the app's first call.
        assertEquals("/v1/auth/SEA-7781", server.takeRequest().path)
        assertEquals("qr-token", storedToken())
        compose.onNodeWithText("Settings").assertExists()
    }

    @Test
    fun refusedScannedCodeShowsError10003() {
        showCameraQrCode("WRONG")
        respond(401, "")
        launch()
        compose.onNodeWithText("Scan code").performClick()
        waitForToast("Error, could not login! Error code: 10003")
        assertEquals("", storedToken())
    }

    @Test
    fun backFromScannerReturnsToLogin() {
        launch()
        compose.onNodeWithText("Scan code").performClick()
        compose.onNodeWithText("QR Code").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Scan code").assertExists()
    }
}
