/*
 * Holds a user name together with that user's selection state.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.adapter

data class ActivityLogUsers (var name : String = "" , var selection: SelectionModel)
