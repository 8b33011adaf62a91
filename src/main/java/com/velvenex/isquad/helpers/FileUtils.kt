package com.velvenex.isquad.helpers

import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * Copies origin over destination, creating destination's folder if needed.
     */
    @Throws(IOException::class)
    fun copyFile(origin: File, destination: File) {
        origin.copyTo(destination, overwrite = true)
    }
}
