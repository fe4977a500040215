package com.zaldevex.residentportal.modules.dashboard

import kotlin.jvm.internal.Ref

/**
 * Writes the result into a shared Ref, so the creator can read the flag after the callback
 * returns.
 */
class DashBoardActivityMOnBottomNavigationItemSelectedListener13
internal constructor(private val isSelected: Ref.BooleanRef) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        isSelected.element = p1
    }
}
