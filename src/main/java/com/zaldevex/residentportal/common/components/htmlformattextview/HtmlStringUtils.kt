package com.zaldevex.residentportal.common.components.htmlformattextview

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide

/**
 * Parses the HTML of descriptions and text blocks. Lists are renamed to the tags ListTagHandler
 * draws (Html drops ol/ul numbering), and images load through HtmlImageGetter when a view and
 * scope are given.
 */
object HtmlStringUtils {

    private val LIST_TAGS = listOf("ol" to "ordered", "ul" to "unordered", "li" to "listitem")

    private fun withListTags(html: String): String = LIST_TAGS.fold(html) { text, (tag, custom) ->
        text.replace(Regex("<(/?)$tag(\\s[^>]*)?>", RegexOption.IGNORE_CASE), "<$1$custom>")
    }

    fun fromHtml(html: String?): Spanned =
        Html.fromHtml(withListTags(html ?: ""), Html.FROM_HTML_MODE_LEGACY, null, ListTagHandler())

    fun fromHtmlWithImage(context: Context?, html: String?, textView: TextView?, scope: LifecycleCoroutineScope?): Spanned {
        if (context == null || textView == null || scope == null) return fromHtml(html)
        val imageGetter = HtmlImageGetter(scope, context.resources, Glide.with(context), textView)
        return Html.fromHtml(withListTags(html ?: ""), Html.FROM_HTML_MODE_LEGACY, imageGetter, ListTagHandler())
    }
}
