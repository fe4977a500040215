package com.zaldevex.residentportal.modules.payments.makepayment.model

/**
 * The "payments" block of an auth-capture success; nothing in the app reads its fields.
 */
class Payments
