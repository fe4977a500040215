/*
 * Comparator that sorts alerts by their priority, lowest first.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel

// orders alerts by ascending priority
class AlertsFragmentSetAdapterComparator<T> : Comparator<Any> {
    override fun compare(firstObject: Any, secondObject: Any): Int {
        // Both arguments are cast to AlertsModel, so any other element type throws
        // ClassCastException.
        return compareValues((firstObject as AlertsModel).priority, (secondObject as AlertsModel).priority)
    }
}
