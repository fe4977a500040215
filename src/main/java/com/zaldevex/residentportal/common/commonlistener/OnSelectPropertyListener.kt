/*
 * Delivers the selected PropertyEntity along with the full property list it came from.
 */
package com.zaldevex.residentportal.common.commonlistener

import com.zaldevex.residentportal.database.model.PropertyEntity

import java.util.ArrayList

interface OnSelectPropertyListener {
    fun onSelectPropertyListener(selectedProperty: PropertyEntity, arrProperties: ArrayList<PropertyEntity>)
}
