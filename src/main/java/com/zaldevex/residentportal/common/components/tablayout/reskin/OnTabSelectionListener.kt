package com.zaldevex.residentportal.common.components.tablayout.reskin

/**
 * Interface definition for a callback to be invoked when a tab is selected, unselected or reselected.
 */
interface OnTabSelectionListener<T> {
    /**
     * Called when a tab enters the selected state.
     *
     * @param view The tab that was selected
     * @param index The position of the tab
     */
    fun onTabSelected(view: T, index: Int)

    /**
     * Called when a tab exits the selected state.
     *
     * @param view The tab that was unselected
     * @param index The position of the tab
     */
    fun onTabUnselected(view: T, index: Int)

    /**
     * Called when a tab that is already selected is chosen again by the user.
     * Some applications may use this action to return to the top level of a category.
     *
     * @param view The tab that was reselected.
     * @param index The position of the tab
     */
    fun onTabReselected(view: T, index: Int)
}
