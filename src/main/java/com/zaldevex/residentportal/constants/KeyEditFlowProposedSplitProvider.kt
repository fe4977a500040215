/*
 * Returns "key_edit_flow_proposed_split" via a getter; because it is not const, it cannot appear
 * in annotation arguments.
 */
package com.zaldevex.residentportal.constants

val KEY_EDIT_FLOW_PROPOSED_SPLIT: String
    get() = "key_edit_flow_proposed_split"
