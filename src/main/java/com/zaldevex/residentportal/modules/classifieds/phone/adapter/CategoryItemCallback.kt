/*
 * Receives a category when its filter checkbox is ticked or unticked, with isChecked already
 * updated.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedCategory

interface CategoryItemCallback {
    fun onCheckItem(model: ClassifiedCategory)
    fun onUnCheckItem(model: ClassifiedCategory)
}
