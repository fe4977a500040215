/*
 * Three pulse ratings, each tied to a numeric score, with labels, emoji and lookup by score.
 */
package com.zaldevex.residentportal.modules.feedbackpulse.model

enum class PulseFeedBackRating(val ratingValue: Int) {
    GREAT(5),
    OKAY(3),
    NOT_OKAY(1);

    fun getDisplayText(): String = when (this) {
        GREAT -> "Great"
        OKAY -> "Okay"
        NOT_OKAY -> "Not Okay"
    }

    fun getEmoji(): String = when (this) {
        GREAT -> "😄"
        OKAY -> "😐"
        NOT_OKAY -> "😞"
    }

    fun isPositive(): Boolean = this == GREAT

    fun isNegative(): Boolean = this == NOT_OKAY

    companion object {
        fun fromRating(rating: Int): PulseFeedBackRating? {
            // Matches ratingValue exactly, so 2, 4 or any score other than 1, 3 or 5 returns null.
            return values().find { it.ratingValue == rating }
        }

        fun getAllOptions(): List<PulseFeedBackRating> = values().toList()

        fun getDefault(): PulseFeedBackRating = OKAY
    }
}
