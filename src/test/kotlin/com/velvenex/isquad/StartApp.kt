package com.velvenex.isquad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program: the stand-in servers on loopback, then the launcher activity under
 * Robolectric until MainActivity shows its first screen, which it prints and saves as
 * target/start-screen.png. Run it with `mvn -B -q test -Dtest=StartApp -Dstart=true`; without
 * -Dstart=true (the normal test run) it is skipped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        assumeTrue("runs with -Dstart=true", System.getProperty("start") == "true")
        println("Stand-in servers: http://127.0.0.1:${StandIns.start()}")
        val main = AppRun.startApp().get()
        AppRun.federationNames(main)
        val root = main.window.decorView
        println("Reached ${main.javaClass.simpleName}, screen ${AppRun.screenName(main)}")
        println("Texts: " + texts(root).joinToString(" | "))
        val png = File("target/start-screen.png").absoluteFile
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $png (${bitmap.width}x${bitmap.height})")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> listOf()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }
}
