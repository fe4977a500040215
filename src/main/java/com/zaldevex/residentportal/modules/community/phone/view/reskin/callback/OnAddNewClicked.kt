/*
 * Callback with one no-argument method for an add-new click.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.callback

interface OnAddNewClicked {
    fun onAddNewClicked()
}
