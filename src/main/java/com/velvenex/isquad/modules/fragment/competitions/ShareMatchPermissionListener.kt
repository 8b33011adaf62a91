/*
 * Dexter permission callback that shares a match shown in a ResultsVolleyViewHolder. When
 * permission is granted it snapshots the card's unfolded container, saves that bitmap through
 * MediaStore and sends the image with a link; when permission is denied, or when saving gives no
 * path, it falls back to a formatted text share. Both paths launch an ACTION_SEND intent from the
 * given fragment.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

class ShareMatchPermissionListener(
    private val viewHolder: ResultsVolleyViewHolder,
    private val match: Match,
    private val fragment: Fragment,
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // The container is switched to match_background only for the capture and restored to
        // match_background_unfolded right after, so the shared image uses a different background
        // than the screen shows.
        viewHolder.binding.unfoldedContainerView1.setBackgroundResource(R.drawable.match_background)
        val bitmap = ConstantsHelper.getScreenShot(viewHolder.binding.unfoldedContainerView1)
        viewHolder.binding.unfoldedContainerView1.setBackgroundResource(R.drawable.match_background_unfolded)

        val path: String? = MediaStore.Images.Media.insertImage(
            Application.instance.contentResolver,
            bitmap,
            "${match.localName()} vs ${match.visitorName()}",
            null
        )
        // A null path means MediaStore did not store the image, so the text share is used instead.
        if (path == null) {
            shareAsText()
            return
        }
        val uri: Uri = Uri.parse(path)

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.velvenex.isquad.volley"
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"

        fragment.startActivity(intent)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        shareAsText()
    }

    private fun shareAsText() {
        val intent = Intent(Intent.ACTION_SEND)
        // The format string receives five arguments in order: local name, visitor name, link, app
        // name, formatted date.
        val localString = String.format(
            fragment.getString(R.string.share_match_without_image),
            match.localName(),
            match.visitorName(),
            "https://play.google.com/store/apps/details?id=com.velvenex.isquad.volley",
            fragment.getString(R.string.app_name),
            match.formattedDate()
        )
        intent.putExtra(Intent.EXTRA_TEXT, localString.htmlFormatted())
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "text/html"

        fragment.startActivity(intent)
    }

    /**
     * Continues the request without showing any rationale, so the system dialog appears directly.
     */
    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    )  = token.continuePermissionRequest()
}
