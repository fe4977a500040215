/*
 * Turns the custom tags "ordered", "unordered" and "listitem" into indented, numbered or bulleted
 * lines while HTML is converted to text. A stack holds one entry per open list, so nesting depth
 * is the stack size. Opening an item places a zero-width mark span at the end of the output.
 * Closing the item finds the newest mark of that kind, removes it, and puts a
 * TextLeadingMarginSpan with the label over the item's text.
 */
package com.zaldevex.residentportal.common.components.htmlformattextview

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned

import java.util.Stack

import om.psi.residentportal.common.components.htmlformattextview.BulletListItem
import om.psi.residentportal.common.components.htmlformattextview.Mark
import om.psi.residentportal.common.components.htmlformattextview.NumberListItem

import org.xml.sax.XMLReader

class ListTagHandler : Html.TagHandler {
    /**
     * The top of the stack is the innermost open list, and every listitem tag goes to it.
     */
    private val lists = Stack<ListTag>()

    private class Ol : ListTag {
        // The number for the next item, starting at 1 and counting up per item of this list only.
        private var index = 1

        override fun openItem(text: Editable) {
            appendNewLine(
                text
            )
            start(
                text, NumberListItem(
                    index
                )
            )
            index++
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(
                text
            )
            // Takes the last mark of this type in the whole text, which is the one opened for the
            // current item.
            getLast<NumberListItem>(text)?.let { item ->
                setSpanFromMark(
                    text,
                    item,
                    TextLeadingMarginSpan(
                        GAP_WIDTH, indentation, "    ${item.number}."
                    )
                )
            }
        }
    }

    private class Ul : ListTag {

        override fun openItem(text: Editable) {
            appendNewLine(
                text
            )
            start(
                text, BulletListItem()
            )
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(
                text
            )
            getLast<BulletListItem>(text)?.let { item ->
                setSpanFromMark(
                    text,
                    item,
                    TextLeadingMarginSpan(
                        GAP_WIDTH, indentation, "    \u2022"
                    )
                )
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "ordered" -> if (opening) {
                lists.push(
                    Ol()
                )
            } else {
                lists.pop()
            }

            "unordered" -> if (opening) {
                lists.push(
                    Ul()
                )
            } else {
                lists.pop()
            }

            "listitem" -> if (opening) {
                // A listitem needs an enclosing list tag; peek on an empty Stack throws
                // EmptyStackException.
                lists.peek().openItem(output)
            } else {
                // Indentation is depth minus one: 0 for a top-level list, 1 for a list nested in
                // one other list.
                lists.peek().closeItem(output, lists.size - 1)
            }
        }
    }

    private interface ListTag {

        fun openItem(text: Editable)

        fun closeItem(text: Editable, indentation: Int)
    }

    companion object {
        private const val GAP_WIDTH = 100

        private fun appendNewLine(text: Editable) {
            // Adds a newline only if the text is non-empty and does not already end in one, so
            // items never begin with a blank line.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        /**
         * Searches the whole text and returns null when no mark of type T exists, in which case no
         * span is set.
         */
        private inline fun <reified T : Mark> getLast(text: Spanned): T? =
            text.getSpans(0, text.length, T::class.java).lastOrNull()

        private fun setSpanFromMark(text: Spannable, mark: Mark, styleSpan: Any) {
            text.getSpanStart(mark).let { start ->
                text.removeSpan(mark)

                text.length.let { end ->
                    if (start != end) {
                        text.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        private fun start(text: Spannable, mark: Mark) {
            // A zero-length SPAN_MARK_MARK span keeps its start at this point while text is
            // appended after it, so getSpanStart later gives where the item began.
            text.setSpan(
                mark, text.length, text.length, Spanned.SPAN_MARK_MARK
            )
        }
    }
}
