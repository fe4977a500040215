/*
 * The two outcomes a feedback pulse interaction can be recorded as.
 */
package com.zaldevex.residentportal.modules.feedbackpulse

enum class FeedBackType {
    SUBMITTED,
    DISMISSED
}
