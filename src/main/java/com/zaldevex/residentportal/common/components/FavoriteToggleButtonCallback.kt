package com.zaldevex.residentportal.common.components

/**
 * Defining callback listeners to be notified after checkbox is clicked and new state is updated - eg added and removed favorites
 */
interface FavoriteToggleButtonCallback {

    /**
     * When item is marked as favorite and added to favorites
     */
    fun onAddFavourite()

    /**
     * When item is marked as unfavorites and removed from favorites
     *
     */
    fun onRemoveFavourite()
}
