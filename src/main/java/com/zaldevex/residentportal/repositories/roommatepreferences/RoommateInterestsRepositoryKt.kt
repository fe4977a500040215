/*
 * Declares request tag strings as top-level constants, exposed to Java under
 * RoommateInterestsRepositoryKt.
 */
@file:JvmName("RoommateInterestsRepositoryKt")

package com.zaldevex.residentportal.repositories.roommatepreferences

const val REQUEST_TAG_LIST_WITH_SETTINGS = "request.tag.list.with.settings"
const val REQUEST_TAG_SAVE = "request.tag.save"
