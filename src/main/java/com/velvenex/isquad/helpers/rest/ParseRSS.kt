/*
 * Turns an RSS XML stream into a list of New records with Android's pull parser, then uses Jsoup
 * to take the first image from each item's HTML content. readFeed walks from the rss root into
 * channel and hands each item to readItem. readItem reads known children through readLabel and
 * readText and passes all others to skip. Every helper advances one shared parser and must end on
 * the end tag of the element it began on.
 */
package com.velvenex.isquad.helpers.rest

import android.util.Xml
import com.velvenex.isquad.entities.news.New
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import org.jsoup.Jsoup
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ParseRSS {

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(input: InputStream): List<New> {
        return try {
            val parser = Xml.newPullParser()
            // Namespace processing is off, so a prefixed tag keeps its prefix in parser.name,
            // which is why readItem matches content:encoded literally. nextTag moves to the root,
            // and readFeed requires it to be rss or throws XmlPullParserException.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(input, "UTF-8")
            parser.nextTag()
            readFeed(parser)
        } finally {
            // This runs whether parsing returns or throws, so the stream is closed on both paths.
            input.close()
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readFeed(parser: XmlPullParser): List<New> {
        val items = ArrayList<New>()
        parser.require(XmlPullParser.START_TAG, ns, "rss")
        // The loop stops at the first end tag it meets. Example: for
        // <rss><channel><title/><item>…</item></channel></rss> it enters channel, skips title,
        // reads one item, then breaks on </channel> and returns one New.
        while (true) {
            if (parser.next() == XmlPullParser.END_TAG) {
                break
            }
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                // Descend into the channel so its items are read
                "channel" -> Unit
                "item" -> items.add(
                    readItem(
                        parser
                    )
                )
                else -> skip(
                    parser
                )
            }
        }
        return items
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readItem(parser: XmlPullParser): New {
        // Each field starts empty and stays "" when its tag is absent; if a tag repeats, the last
        // one read wins.
        var imgUrl = ""
        var outerHtml = ""
        parser.require(XmlPullParser.START_TAG, ns, "item")
        var title = ""
        var link = ""
        var description = ""
        var pubDate = ""
        var content = ""
        while (true) {
            if (parser.next() == XmlPullParser.END_TAG) {
                break
            }
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "title" -> title =
                    readLabel(
                        parser,
                        "title"
                    )
                "description" -> description =
                    readLabel(
                        parser,
                        "description"
                    )
                "pubDate" -> pubDate =
                    readLabel(
                        parser,
                        "pubDate"
                    )
                "content:encoded" -> content =
                    readLabel(
                        parser,
                        "content:encoded"
                    )
                "link" -> link =
                    readLabel(
                        parser,
                        "link"
                    )
                else -> skip(
                    parser
                )
            }
        }
        val doc = Jsoup.parse(content, "UTF-8")
        // first() is null when the content has no img, and attr returns "" for a missing src, so
        // imgUrl and outerHtml then stay empty.
        val img = doc.select("img").first()
        if (img?.attr("src") != null) imgUrl = img.attr("src")
        if (img?.outerHtml() != null) outerHtml = img.outerHtml()
        return New(
            title,
            imgUrl,
            link,
            description,
            pubDate,
            content,
            outerHtml
        )
    }

    /**
     * The parser must be on the start tag named label, and it is left on the matching end tag; a
     * mismatch in either check throws. Because ns is null, require skips the namespace check.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readLabel(
        parser: XmlPullParser,
        label: String
    ): String {
        parser.require(XmlPullParser.START_TAG, ns, label)
        val str = readText(
            parser
        )
        parser.require(XmlPullParser.END_TAG, ns, label)
        return str
    }

    /**
     * Reads the link from attributes: href is returned only when rel is "alternate", and ""
     * otherwise.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readLink(parser: XmlPullParser): String {
        var link: String = ""
        parser.require(XmlPullParser.START_TAG, ns, "link")
        val tag = parser.name
        val relType = parser.getAttributeValue(null, "rel")
        if (tag == "link") {
            if (relType == "alternate") {
                link = parser.getAttributeValue(null, "href")
                parser.nextTag()
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, "link")
        return link
    }

    /**
     * For an empty element next() already returns the end tag, so the result is "". For text, the
     * text is stored and nextTag() moves to the end tag. Content that starts with a child tag also
     * yields "", and readLabel's end-tag check then throws.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    // Skips the current element including all of its nested children
    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        // Must start on a start tag, and depth counts the open elements. Example: <a><b/></a>
        // gives depth 2 on <b>, 1 on </b> and 0 on </a>, so it stops on the skipped element's own
        // end tag.
        check(parser.eventType == XmlPullParser.START_TAG)
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    companion object {
        private val ns: String? = null
    }
}
