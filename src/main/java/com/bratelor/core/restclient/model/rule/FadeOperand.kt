/*
 * Holds a fade value as either a Double or an Int. Each subclass reports its own Type through a
 * getter and serializes its value under its own Gson key.
 */
package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class FadeOperand : Serializable {

    enum class Type {
        DECIMAL,
        INTEGER
    }

    /**
     * Neither subclass gives this a backing field, so Gson reads and writes only each subclass's
     * data.
     */
    abstract val type: Type

    data class Decimal(
        @SerializedName("decimal")
        val data: Double
    ) : FadeOperand() {
        companion object {
            /**
             * Each class declares version 1 for Java serialization.
             */
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.DECIMAL
    }

    data class Integer(
        @SerializedName("integer")
        val data: Int
    ) : FadeOperand() {
        companion object {
            private const val serialVersionUID = 1L
        }

        override val type: Type
            get() = Type.INTEGER
    }

    companion object {
        private const val serialVersionUID = 1L
    }

}
