/*
 * Single callback invoked when a fragment becomes visible to the user.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnFragmentBecomeVisible {
    fun onFragmentBecameVisible()
}
