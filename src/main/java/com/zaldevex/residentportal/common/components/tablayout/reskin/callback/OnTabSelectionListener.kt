package com.zaldevex.residentportal.common.components.tablayout.reskin.callback

/**
 * Interface definition for a callback to be invoked when a tab is selected or unselected.
 */
interface OnTabSelectionListener<T> {
    /**
     * Called when a tab enters the selected state.
     *
     * @param view the reference to the view, used as an optional parameter to pass a context param
     * @param index The position of the tab that was selected
     */
    fun onTabSelected(view:T,index: Int)

    /**
     * Called when a tab exits the selected state.
     *
     * @param index The position of the tab that was unselected
     */
    fun onTabUnselected(view:T,index: Int)

    /**
     * Called when a tab that is already selected is chosen again by the user. Some applications
     * may use this action to return to the top level of a category.
     *
     * @param index The position of the tab that was reselected.
     */
    fun onTabReselected(view:T,index: Int)
}
