// Stand-in for the ImagePicker library's own camera activity (not served by any registry here): starts the camera with a new file in the app's cache as its output (MediaStore.EXTRA_OUTPUT, a Uri of the FileProvider the app's manifest declares for it) and hands that Uri back as the result's data, as a gallery pick does.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

class ImagePickerActivity : Activity() {

    private lateinit var output: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        output = savedInstanceState?.getParcelable(MediaStore.EXTRA_OUTPUT) ?: FileProvider.getUriForFile(this, "$packageName.imagepicker.provider",
            File.createTempFile("IMG_", ".jpg", File(cacheDir, "camera").apply { mkdirs() }))
        if (savedInstanceState == null) startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MediaStore.EXTRA_OUTPUT, output)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setResult(resultCode, Intent().setData(output))
        finish()
    }
}
