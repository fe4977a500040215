/*
 * Orders cloud nodes by name without regard to case; both nodes must be non-null.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import java.util.Locale

class CloudNodeNameComparator : Comparator<CloudNode> {

    override fun compare(cloudNode1: CloudNode?, cloudNode2: CloudNode?): Int {
        // Locale.ROOT keeps the order the same whatever the device language is.
        val name1 = cloudNode1!!.name.lowercase(Locale.ROOT)
        val name2 = cloudNode2!!.name.lowercase(Locale.ROOT)
        return compareValues(name1, name2)
    }
}
