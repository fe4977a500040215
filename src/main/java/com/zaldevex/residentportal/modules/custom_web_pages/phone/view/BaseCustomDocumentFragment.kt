package com.zaldevex.residentportal.modules.custom_web_pages.phone.view

const val ARGS_MAINTENANCE_REQUEST_ID = "args.maintenance.request.id"

/**
 * Held as a String, so it matches only codes compared in text form.
 */
const val API_RESPONSE_1002 = "1002"

/**
 * Argument keys must stay distinct; a duplicate value would make one argument overwrite another in
 * the same bundle.
 */
const val ARGS_KEY_DOCUMENT_ID: String = "args.key.document.id"
const val ARGS_KEY_DOCUMENT_SUB_TYPE: String = "args.key.document.sub.type"
const val ARGS_KEY_FRAGMENT_TITLE: String = "args.key.fragment.title"
const val ARGS_KEY_HEADER: String = "args.key.header"
const val ARGS_KEY_NAVIGATED_FROM_MAINTENANCE_REQUEST = "args.key.navigated.from.maintenance.request"
const val ARGS_KEY_NAVIGATED_FROM_HAMBURGER = "args.key.navigated.from.hamburger"
const val ARGS_KEY_IS_SUBMITTED = "args.key.is.submitted"
const val ARGS_SHOULD_HIDE_ADD_ANOTHER_BUTTON = "args.should.hide.add.another.button"
