/*
 * Events a classified list reports to its host: item, contact-seller and view-more taps, and
 * whether filtering left any results to show.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified

interface ClassifiedItemCallback {
    fun onClickItem(classifiedModel: Classified)
    fun onClickContactSeller(classifiedModel: Classified)
    fun onClickViewMore(classifiedModel: Classified)
    fun onShowFilteredDataList()
    fun onShowNoFilteredDataText()
}
