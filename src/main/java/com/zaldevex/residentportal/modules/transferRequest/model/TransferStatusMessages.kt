package com.zaldevex.residentportal.modules.transferRequest.model

/**
 * The status texts the server sends with a transfer request. The screen shows its own texts and
 * reads none of these.
 */
class TransferStatusMessages
