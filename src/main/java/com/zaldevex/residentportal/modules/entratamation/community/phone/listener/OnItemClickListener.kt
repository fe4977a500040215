/*
 * Receives a clicked item with its position, plus flags for opening a door and for coming from
 * favourites.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.listener

interface OnItemClickListener<T> {
    fun onItemClick(t: T, position: Int, shouldOpenDoor: Boolean, isFromFavourite: Boolean)
}
