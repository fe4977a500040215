/*
 * Pairs a guide id with an image URL string, read from the JSON keys "id" and "imageUrl";
 * Serializable.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GuideResource(
    @SerializedName("id") val id: String,
    @SerializedName("imageUrl") val imageUrl: String) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
