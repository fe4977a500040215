/*
 * Requests dismissal of a loading dialog, optionally naming its tag and a FragmentTransaction.
 */
package com.zaldevex.residentportal.common.commonlistener

import androidx.fragment.app.FragmentTransaction

interface OnDismissLoadingDialogListener {
    fun onDismissLoadingDialog(strTag: String = "", fragmentTransaction: FragmentTransaction? = null)
}
