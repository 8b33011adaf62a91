/*
 * Models one news item read by Gson, with imgURL and created_at mapped onto image and date, and
 * Serializable so it can be passed whole. formattedDate turns the timestamp text into a list or
 * detail label, html wraps content in a themed HTML page, and plainContent strips markup to text.
 * html rewrites content in place, so later calls to html and plainContent see the altered markup.
 */
package com.velvenex.isquad.entities.news

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.ThemeHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.jsoup.Jsoup

data class New(var title:String? = null,
               @SerializedName("imgURL") var image:String? = null,
               var url:String? = null,
               var description:String? = null,
               @SerializedName("created_at") var date:String? = null,
               var content:String? = null,
               var extract:String? = null
):Serializable {

    /**
     * When set, html returns it as is and plainContent reads it before content.
     */
    private var formattedContent: String? = null

    val imagen: String get() {
        return image + ""
    }

    /**
     * Parses date with an English pattern of weekday, day, month, year, time and zone offset, then
     * formats it in the device locale: day, full month and year for details, or day, abbreviated
     * month and year for lists. Returns ? when date is null, and parse throws on text that does
     * not match the pattern.
     */
    fun formattedDate(isDetailsView: Boolean = false): String {

        date?.let {
            val (inputFormat, outputFormat) = if (isDetailsView)
            {
                Pair(SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.UK),
                    SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Locale.getDefault()))
            } else {
                Pair(SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.UK),
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault()))
            }
            val parsedDate = inputFormat.parse(it)
            val date = outputFormat.format(parsedDate)

            return if(isDetailsView)
                date.capitalize()
            else
                date.uppercase(Locale.getDefault()).replace(".", "")
        } ?: return "?"
    }

    fun html(context:Context): String {

        if(formattedContent == null) {
            // Dark theme gives light grey links and spans with white text, while light theme gives
            // near-black links with black text.
            val fontColor = if (ThemeHelper.isDark(context)) "d3d3d3" else "191919"
            val textColor = if (ThemeHelper.isDark(context)) "white" else "black"

            var documentHTML = "<html><head><style>@font-face {font-family: 'helvetica';" +
                    "src: url('file:///android_asset/fonts/${
                        ResourcesCompat.getFont(
                            context,
                            R.font.helveticaregular
                        )
                    }');}" +
                    "body {font-family: 'helvetica';}" +
                    "img{height: auto; max-width: 100%;}" +
                    "a{color:#$fontColor !important; text-decoration:none; font-weight:bold;} " +
                    "span{background-color: transparent !important; color:#$fontColor !important;}" +
                    "</style></head>" +
                    "<body style=\"font-family: helvetica; color: $textColor !important;\">"

            //fix img
            val doc: org.jsoup.nodes.Document = Jsoup.parseBodyFragment(content ?: "")
            val links = doc.getElementsByTag("img")
            for (link in links) {
                // Each image is swapped for one that keeps only src, with a click handler that
                // passes that source to img.performClick.
                link.before("""<img src="${link.attr("src")}" onclick="img.performClick(this.src);" />""")
                link.remove()
            }
            // Content is overwritten only when at least one image was found, so markup without
            // images stays as received.
            if (content != null && links.isNotEmpty()) content = doc.body().html()

            content = content?.replace(
                """<a href="https://twitter.com/share" class="twitter-share-button" data-via="ecuador" data-lang="es">Tweet</a>""",
                ""
            )
            documentHTML += "${content ?: ""}</body></html>"
            return documentHTML
        } else {
            return formattedContent ?: ""
        }
    }

    fun plainContent(): String {
        // Falls back to content, then to an empty string, and returns only the text Jsoup extracts
        // with every tag removed.
        val content = formattedContent ?: content ?: ""
        return Jsoup.parse(content).text()
    }

}
