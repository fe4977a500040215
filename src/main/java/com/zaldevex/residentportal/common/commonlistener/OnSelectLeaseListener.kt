/*
 * Delivers the selected LeaseEntity along with the full lease list it came from.
 */
package com.zaldevex.residentportal.common.commonlistener

import com.zaldevex.residentportal.database.model.LeaseEntity

import java.util.ArrayList

interface OnSelectLeaseListener {
    fun onSelectLeaseListener(selectedLeaseEntity: LeaseEntity, arrLease: ArrayList<LeaseEntity>)
}
