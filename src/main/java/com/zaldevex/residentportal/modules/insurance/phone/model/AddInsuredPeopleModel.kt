/*
 * Mutable row state for one insured person: names, a position starting at -1, and
 * edit/delete/selection flags.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

class AddInsuredPeopleModel {
    var mIsNewInsured = false
    var mIsSelected = false
    var mFirstName = ""
    var mLastName = ""
    var mPosition = -1
    var mShouldEdit = true
    var mShouldDelete = true
}
