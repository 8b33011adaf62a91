// Stand-in for de.evtevio.scanner.ScannerView (not served by any registry here; its R class is in the app): the scanner's layout without a camera. A decoded text fed to decoded() reaches the callback while scanning is on.
package de.evtevio.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class ScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var onDecoded: ((String) -> Unit)? = null

    var isScanning = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.scanner, this, true)
    }

    fun setOnDecodedCallback(callback: (String) -> Unit) {
        onDecoded = callback
    }

    fun startScanning() {
        isScanning = true
    }

    fun stopScanning() {
        isScanning = false
    }

    /** What the camera would do on reading a code. */
    fun decoded(text: String) {
        if (isScanning) onDecoded?.invoke(text)
    }
}
