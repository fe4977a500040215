/*
 * Passes true to the fragment's hidePhotoSelectionBtns when its adapter holds exactly 4 items and
 * false otherwise, e.g. for 3 or 5.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

internal class AdapterCountCallback(private val fragment: AddEditMaintenanceRequestTabletFragment) : (Boolean) -> Unit {

    override fun invoke(isSubmit: Boolean) {
        if(fragment.mAdapter.itemCount == 4){
            fragment.hidePhotoSelectionBtns(true)
        }else{
            fragment.hidePhotoSelectionBtns(false)
        }
      }
}
