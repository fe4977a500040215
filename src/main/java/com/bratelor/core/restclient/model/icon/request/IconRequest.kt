/*
 * Describes which icon to fetch and at what scale. The payload is one of five Data variants, each
 * naming the icon a different way: a scene type, an action with a day or night theme, a capability
 * attribute, a badge type and state, or an OCF device type string. Every nested class is
 * Serializable and has its own serialVersionUID.
 */
package com.bratelor.core.restclient.model.icon.request

import java.io.Serializable

data class IconRequest(
    val data: Data,
    val displaySize: DisplaySize = DisplaySize.SCALE_4X
) : Serializable {
    /**
     * Scale factors for the requested icon. A request that leaves this out gets SCALE_4X.
     */
    enum class DisplaySize {
        SCALE_1X,
        SCALE_1_5X,
        SCALE_2X,
        SCALE_3X,
        SCALE_4X
    }

    sealed class Data : Serializable {
        data class Scene(val type: Type) : Data() {
            enum class Type {
                CLEANING,
                DINING,
                IN,
                MORNING,
                MOVIE,
                NIGHT,
                OUT,
                RAIN,
                STAR,
                TRAVEL
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * The theme defaults to DAY when only the action type is given, so Action(PLAY) equals
         * Action(PLAY, Theme.DAY).
         */
        data class Action(val type: Type, val theme: Theme = Theme.DAY) : Data() {
            companion object {
                private const val serialVersionUID = 1L
            }

            enum class Type {
                DISCONNECTED,
                PAUSE,
                PLAY,
                PLAY_PAUSE,
                POWER_OFF,
                POWER_ON,
                PROGRESS,
                PUSH,
                STOP,
                SWITCH_OFF,
                SWITCH_ON
            }

            enum class Theme {
                DAY,
                NIGHT
            }
        }

        /**
         * Identified by two free-form strings, so no enum limits which capability or attribute can
         * be named.
         */
        data class Capability(
            val capabilityId: String,
            val attributeName: String
        ) : Data() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Pairs a badge kind with an on or off state, for example WIFI with ON.
         */
        data class Badge(
            val type: Type,
            val state: State
        ) : Data() {
            companion object {
                private const val serialVersionUID = 1L
            }

            enum class Type {
                IR,
                LEFT,
                RIGHT,
                WIFI
            }

            enum class State {
                OFF,
                ON
            }
        }

        /**
         * The type is a plain string that is passed through without checks against any enum.
         */
        data class OcfDevice(
            val ocfDeviceType: String
        ) : Data() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
