/*
 * Holds one phone entry's type, number, position and tag, ordered by position.
 */
package com.zaldevex.residentportal.common.components.phonenumber

import com.zaldevex.residentportal.constants.AppConstants.PhoneType

data class PhonePair(

    var phoneType: PhoneType? = null,
    var strPhoneNumber: String? = null,
    var position: Int? = null,
    var tag: String? = null
) : Comparable<PhonePair> {

    override fun compareTo(other: PhonePair): Int {
        // Null positions sort first and tie with each other: null against 3 gives -1.
        return if (other.position == null) (if (position == null) 0 else 1) else position?.compareTo(other.position!!) ?: -1
    }
}
