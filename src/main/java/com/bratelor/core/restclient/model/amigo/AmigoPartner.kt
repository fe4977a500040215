package com.bratelor.core.restclient.model.amigo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The model of a partner
 */
data class AmigoPartner(
    /** Partner's name */
    @field:SerializedName("name")
    val name: String,

    /** Partner's region */
    @field:SerializedName("regions")
    val region: String,

    /** Partner's code */
    @field:SerializedName("code")
    val code: String
) : Serializable {
    /**
     * Changing this value makes previously serialized AmigoPartner instances fail to deserialize.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
