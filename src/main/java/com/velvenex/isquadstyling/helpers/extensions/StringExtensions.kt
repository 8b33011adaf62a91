package com.velvenex.isquadstyling.helpers.extensions

import android.os.Build
import android.text.Html
import java.util.Locale

/**
 * Lower-cases the text and upper-cases the first letter of each space-separated word:
 * "REAL CLUB, S.A." becomes "Real Club, S.a.".
 */
fun String.capitalizeEachWord(): String =
    lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

@JvmName("capitalizeEachWordOf")
fun capitalizeEachWord(text: String): String = text.capitalizeEachWord()

/**
 * Decodes HTML entities and drops tags: "Atl&eacute;tico" becomes "Atlético".
 */
fun String.htmlFormatted(): String =
    if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    else @Suppress("DEPRECATION") Html.fromHtml(this).toString()

@JvmName("htmlFormattedOf")
fun htmlFormatted(text: String): String = text.htmlFormatted()

/**
 * One space after each comma: "a,b" and "a,  b" both become "a, b".
 */
fun String.normalizeCommas(): String = replace(",", ", ").replace(Regex(", +"), ", ")

/**
 * True when the text holds only letters (accented ones too) and spaces, and at least one letter.
 */
fun String.onlyLetters(): Boolean = any { it.isLetter() } && all { it.isLetter() || it == ' ' }

/**
 * Shortens a "YYYY/YYYY" season to "YY/YY": "2019/2020" becomes "19/20". Any other text is
 * returned unchanged.
 */
fun String.smallYears(): String =
    if (Regex("\\d{4}/\\d{4}").matches(this)) substring(2, 5) + substring(7) else this
