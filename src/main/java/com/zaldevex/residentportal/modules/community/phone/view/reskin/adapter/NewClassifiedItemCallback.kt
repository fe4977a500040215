package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified

/**
 * This interface is responsible for the managing the event of
 * the classified items like click,contact seller and view more
 */
interface NewClassifiedItemCallback {
    /**
     * This Function is for whenever the user clicks the item in the card
     */
    fun onClickItem(classifiedModel: Classified?)

    /**
     * This Function is responsible for handling the contact seller action of an item
     */
    fun onClickContactSeller(
        classifiedModel: Classified?
    )

    /**
     * This Function is for whenever the user clicks the view more in enlarged card
     */
    fun onClickViewMore(classifiedModel: Classified?)

    /**
     * This Function is for filtered data list in view
     */
    fun onShowFilteredDataList()

    /**
     * This Function is for showing no filtered data text in view
     */
    fun onShowNoFilteredDataText()
}
