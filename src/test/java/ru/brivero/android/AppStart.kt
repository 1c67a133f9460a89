package ru.brivero.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host, Robolectric (not a test: `mvn -B test -Dtest=AppStart`).
 * Starts the backend stand-in, opens MainActivity as Android would from the manifest,
 * prints the destination that opened and writes a picture of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        TestDevice.setUp()
        val backend = TestDevice.startBackend()
        println("Backend stand-in: ${backend.url()}")
        try {
            val activity = TestDevice.openApp()
            val navController = activity.findNavController(R.id.nav_host)
            TestDevice.runUntil { navController.currentDestination?.id != R.id.launchFragment }
            TestDevice.runUntil(1_000) { false }
            println("Destination: ${navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }}")

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/app-start.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window: ${file.absolutePath}")
        } finally {
            TestDevice.close()
        }
    }
}
