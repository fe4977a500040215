package io.pdk.pdkmobilesdkandroid.model

/**
 * Enum class to decide, whether an user or a manager has performed an operation.
 */
public enum class HistoryActorType {

    /**
     * A type indicating that it was a user (end-user) who did the change.
     */
    USER,

    /**
     * A type indicating that it was a manager who did the change.
     */
    MANAGER

}
