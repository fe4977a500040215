package com.bratelor.core.restclient.model.app.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A generalized, raw object represented in the app configuration process.
 */
sealed class Config : Serializable {

    /**
     * Each subclass declares its own fixed serialVersionUID too, since the check is per class;
     * changing one invalidates stored instances of that class.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * The type of configuration which is used to indicate which constructor to use
     * when de-serializing.
     */
    abstract val type: Type

    /**
     * Defines the allowed types representations of a `Config`
     */
    enum class Type {
        STRING,
        DEVICE,
        PERMISSION,
        MODE,
        SCENE,
        UNKNOWN;
    }

    /**
     * Represents a raw, string which could be any String or JSON String
     *
     * @param value The value of the config field
     */
    data class RawString(
        @SerializedName("value")
        val value: String? = null
    ) : Config() {

        /**
         * Every parameter has a default, so a no-arg constructor exists and an absent value
         * deserializes as null.
         */
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * A getter with no backing field, so type is never serialized and stays out of equals,
         * hashCode and copy.
         */
        override val type: Type
            get() = Type.STRING
    }

    /**
     * Represents a single device config
     *
     * @param deviceId The device identifier
     * @param componentId The component identifier
     * @param permissions The list of permissions
     */
    data class Device(

        @SerializedName("deviceId")
        val deviceId: String,

        @SerializedName("componentId")
        val componentId: String,

        @SerializedName("permissions")
        val permissions: List<String>
    ): Config() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DEVICE
    }

    /**
     * Represents a single permission config
     *
     * @param permissions The list of permissions
     */
    data class Permission(
        @SerializedName("permissions")
        val permissions: List<String>
    ): Config() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Config.Type
            get() = Config.Type.PERMISSION
    }

    /**
     * Represents a single mode config
     *
     * @param modeId The mode identifier
     */
    data class Mode(
        @SerializedName("modeId")
        val modeId: String
    ): Config() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Config.Type
            get() = Config.Type.MODE
    }

    /**
     * Represents a single scene config
     *
     * @param sceneId The scene's id
     * @param permissions The scene's permissions
     */
    data class Scene(
        @SerializedName("sceneId")
        val sceneId: String,
        @SerializedName("permissions")
        val permissions: List<String>
    ): Config() {

        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Config.Type
            get() = Config.Type.SCENE
    }

    /**
     * Represents an unknown type
     */
    object Unknown : Config() {

        /**
         * Declared directly on the object, which has no companion; Java serialization checks it as
         * for any class.
         */
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization.
        private fun readResolve(): Any = Unknown

        /**
         * Unknown holds no data, so readResolve makes every deserialized copy the same instance.
         */
        override val type: Config.Type
            get() = Config.Type.UNKNOWN
    }
}
