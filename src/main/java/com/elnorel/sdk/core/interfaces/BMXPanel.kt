/*
 * Declares a door panel with an id, a name and a door-opening request.
 */
package com.elnorel.sdk.core.interfaces

import com.elnorel.sdk.core.RequestCallBack

/**
 * Panel object.
 */
interface BMXPanel {

    val id: Long

    val name: String

    fun openDoor(callBack: RequestCallBack? = null)
}
