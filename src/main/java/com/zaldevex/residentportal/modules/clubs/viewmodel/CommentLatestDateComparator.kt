/*
 * Orders comments newest first by latestdate, because the two arguments reach compareValues in
 * swapped order.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Comment

class CommentLatestDateComparator<T>: Comparator<Comment> {
    override fun compare(first: Comment, second: Comment): Int {
        return compareValues(second.latestdate, first.latestdate)
    }
}
