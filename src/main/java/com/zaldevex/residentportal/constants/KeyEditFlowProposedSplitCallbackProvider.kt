/*
 * Supplies "key_edit_flow_proposed_split_callback" from a custom getter, which returns the same
 * literal on each read.
 */
package com.zaldevex.residentportal.constants

val KEY_EDIT_FLOW_PROPOSED_SPLIT_CALLBACK: String
    get() = "key_edit_flow_proposed_split_callback"
