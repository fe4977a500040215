package com.nortafen.sdk.support.protocol.model

/**
 * None - the action is not in progress
 * Pending - the action is in progress
 * Manual - the action was performed manually by a person
 * Powered - the action was performed automatically due to power outage
 */
enum class Change { NONE, PENDING, MANUAL, POWERED, UNKNOWN }
