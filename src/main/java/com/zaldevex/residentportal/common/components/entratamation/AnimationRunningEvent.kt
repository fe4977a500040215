/*
 * Process-wide singleton that shares two mutable GeneralDoor maps, one keyed by Int and one by
 * String with nullable values.
 */
package com.zaldevex.residentportal.common.components.entratamation

import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import java.util.HashMap

object AnimationRunningEvent {

    val animationRunningEventMap: HashMap<Int, GeneralDoor> = hashMapOf()

    val mClickEventMap: HashMap<String, GeneralDoor?> = hashMapOf()
}
