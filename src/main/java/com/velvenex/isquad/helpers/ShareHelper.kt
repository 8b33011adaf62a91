package com.velvenex.isquad.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds and starts the share intents: e-mail, WhatsApp, Twitter, Facebook, or the system chooser.
 */
object ShareHelper {

    /**
     * Shares a link with its title. WhatsApp falls back to the chooser when it is not installed.
     */
    fun share(type: ShareType, activity: Activity, url: String, title: String) {
        val intent = when (type) {
            ShareType.Facebook -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url)))
            ShareType.Twitter -> Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(title) + "&url=" + Uri.encode(url)))
            ShareType.Whatsapp -> textIntent("$title\n$url").setPackage("com.whatsapp")
            ShareType.Email -> emailIntent(arrayOf(), title, url)
            ShareType.Other -> Intent.createChooser(textIntent("$title\n$url"), title)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent.createChooser(textIntent("$title\n$url"), title))
        }
    }

    fun share(type: ShareType, activity: Activity, email: Array<String>, subject: String, content: String) =
        share(type, activity as Context, arrayTo = email, subject = subject, body = content)

    /**
     * Writes an e-mail to the given addresses. Any other type, from an activity, shares body with
     * subject as its title.
     */
    fun share(type: ShareType, context: Context, arrayTo: Array<String>, subject: String, body: String) {
        if (type != ShareType.Email && context is Activity) share(type, context, body, subject)
        else context.startActivity(emailIntent(arrayTo, subject, body).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    private fun textIntent(text: String) = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }

    // Only e-mail apps answer mailto:; the chooser keeps a device without one from failing.
    private fun emailIntent(to: Array<String>, subject: String, body: String) = Intent.createChooser(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, to)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }, subject
    )
}
