package com.zaldevex.residentportal.modules.renteditems.phone.view

/**
 * Bundle keys for the detail fragment's arguments.
 */
const val ARGS_KEY_PROPERTY_MAP = "property_map"
const val ARGS_KEY_RENTABLE_ITEM = "rentable_item"
