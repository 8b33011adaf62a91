/*
 * Inflates every view-binding class found in the app's and the styling library's binding packages
 * into a themed activity, collecting each failure's root cause instead of stopping at the first.
 * The class count is asserted too, so a binding class added or removed changes the expected total.
 */
package com.velvenex.isquad

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    /** Every binding class of the app and of the styling library inflates its layout and finds its views. */
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        // The theme is set before create so that layouts using AppTheme attributes resolve them
        // when inflated.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.velvenex.isquad.databinding", "com.velvenex.isquadstyling.databinding")) {
            // Binding classes are listed from the package's directory on the test classpath;
            // getResource returns null when no such directory exists.
            val folder = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            // Sorting gives a stable order for the failure report.
            for (name in folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                val binding = Class.forName("$pkg.${name.removeSuffix(".class")}")
                // The count is taken before the skip, so the two skipped bindings are part of the
                // 134.
                count++
                // These two hold the nav host, which opens the first screen: the start test inflates them.
                if (binding.simpleName in listOf("ActivityMainBinding", "ContentMainBinding")) continue
                try {
                    // View binding generates a static inflate(LayoutInflater, ViewGroup, boolean),
                    // so invoke gets null as receiver; false keeps the view out of the FrameLayout
                    // parent.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, LayoutInflater.from(activity), FrameLayout(activity), false)
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the chain is walked
                    // to its last cause to report the real inflation error.
                    failures += "${binding.simpleName}: ${generateSequence(e) { it.cause }.last()}"
                }
            }
        }
        assertEquals(134, count)
        // Comparing the joined report puts every failing binding in the assertion message at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
