// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (not served by any registry here): asks camera or gallery and hands the caller the intent to start (the camera through ImagePickerActivity); the picked or taken image's Uri comes back as the result's data. Crop, compression and size limits are kept but not applied.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        /** Result code of a pick that failed; the reason is in the data's EXTRA_ERROR. */
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(fragment: Fragment) = Builder(fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val fragment: Fragment) {
        var crop = false
            private set
        var maxSizeKb = 0L
            private set
        var maxWidth = 0
            private set
        var maxHeight = 0
            private set
        var mimeTypes = arrayOf("image/*")
            private set

        fun crop(): Builder = apply { crop = true }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        /** Shows the camera/gallery choice and passes the chosen intent to onResult. */
        fun createIntent(onResult: (Intent) -> Unit) {
            AlertDialog.Builder(fragment.requireContext())
                .setItems(arrayOf("Cámara", "Galería")) { _, which ->
                    onResult(if (which == 0) cameraIntent() else galleryIntent())
                }
                .show()
        }

        private fun cameraIntent() = Intent(fragment.requireContext(), ImagePickerActivity::class.java)

        private fun galleryIntent() = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
}
