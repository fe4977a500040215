/*
 * Gson target for one rate: a name, an amount kept as text, and taxes left untyped. getTaxesObject
 * reads a taxes map as Taxes.
 */
package com.zaldevex.residentportal.modules.events.phone.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

class Rate  {

    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("amount")
    @Expose
    var amount: String? = null
    @SerializedName("taxes")
    @Expose
    var taxes: Any? = null

    // Untyped nested JSON arrives as a LinkedTreeMap; re-read it as the typed model
    fun getTaxesObject(): Taxes? {
        // Only a map is converted. The map is turned into a JSON tree, and a new Gson reads that
        // tree as Taxes. A null value, a string, a list or any exception gives null. Each call
        // parses the map again and returns a new instance.
        try {
            if (this.taxes is LinkedTreeMap<*, *>) {
                val gson = GsonBuilder().create()
                val jsonResponse = gson.toJsonTree(this.taxes) as JsonElement?
                return gson.fromJson(jsonResponse, Taxes::class.java)
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
        return null
    }
}
