package com.zaldevex.residentportal.modules.settings.view

/**
 * Bundle key for the RequestType, also read by PrivacyRequestSuccessFragment.
 */
const val ARGS_KEY_REQUEST_TYPE = "args.key.request.type"
