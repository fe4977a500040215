package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

/**
 * Bundle keys; writer and reader must use the same constant.
 */
const val ARGS_KEY_SUCCESS_REDIRECT_URL = "args.key.success.redirect.url"
const val ARGS_KEY_SECURE_POSTBACK = "args.key.secure.postback"
