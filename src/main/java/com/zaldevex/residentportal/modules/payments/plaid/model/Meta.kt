package com.zaldevex.residentportal.modules.payments.plaid.model

/**
 * The "meta" block of a Plaid account; nothing in the app reads its fields.
 */
class Meta
