/*
 * Pairs a guide id with its description text, read from the JSON keys "id" and "description";
 * Serializable.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GuideDescription(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
