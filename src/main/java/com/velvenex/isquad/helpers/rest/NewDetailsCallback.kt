/*
 * Extracts an article body from an HTML page. It finds the first div whose whole class attribute
 * equals "col-12 post-content", ignoring case, and appends the inner HTML of that div's children,
 * leaving out the image, heading, title, submission and social blocks. A page with no such div, or
 * with nothing left after skipping, fails with the news-details error.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class NewDetailsCallback(val callback: RestApiCallback<String>) : RestApiCallback<String> {

    override fun onSuccess(response: String) {
        val document: Document = Jsoup.parse(response)
        val wrapper = StringBuilder()
        for (div in document.select("div[class]")) {
            // The whole attribute is compared, so a div with an extra class such as "col-12
            // post-content wide" does not match.
            if (div.attr("class").equals("col-12 post-content", ignoreCase = true)) {
                for (child in div.children()) {
                    // Skip the post image, title and submission info
                    if (child.tagName().equals("div", ignoreCase = true) &&
                            child.attr("class") == "field field-name-field-imagen field-type-image field-label-hidden field-wrapper" ||
                            child.tagName() == "h1" ||
                            child.tagName().equals("span", ignoreCase = true) &&
                            child.attr("property") == "dc:title" ||
                            child.tagName().equals("div", ignoreCase = true) &&
                            child.attr("class") == "submitted") {
                        continue
                    }
                    // A child's html is appended once for each of its nodes, text included, and
                    // the contains check stops repeated appends from duplicating it.
                    for (childChild in child.childNodes()) {
                        // The socials block is skipped on every pass of the inner loop, so its
                        // HTML is never appended.
                        if (child.tagName().equals("div", ignoreCase = true) &&
                                child.attr("class") == "socials clearfix") {
                            continue
                        }
                        // A child with no child nodes, such as an empty element, adds nothing,
                        // because this loop body never runs for it.
                        if (!wrapper.contains(child.html())) {
                            wrapper.append(child.html())
                        }
                    }
                }
                // Only the first matching div is read, and any later ones are ignored.
                break
            }
        }
        if (wrapper.isNotEmpty()) {
            callback.onSuccess(wrapper.toString())
        } else {
            callback.onFailure(Error(ErrorHelper.newDetailsError))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
