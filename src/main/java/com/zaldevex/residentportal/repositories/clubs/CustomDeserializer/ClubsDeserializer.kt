/*
 * Turns a clubs JSON payload into a Clubs model for Gson. When the payload is an object, it reads
 * its "clubs" array and has the Gson context turn that array into Club items. Every other case
 * gives back an empty Clubs() rather than null. Those cases are a null payload, JSON null, a
 * top-level array or primitive, a missing or non-array "clubs", or any exception.
 */
package com.zaldevex.residentportal.repositories.clubs.CustomDeserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.model.Clubs
import java.lang.reflect.Type

class ClubsDeserializer : JsonDeserializer<Clubs> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Clubs {
        return if (null == json || json.isJsonNull) {
            Clubs()
        } else {
            if (json.isJsonObject) {
                try {
                    val arrClubsNewsList = json.asJsonObject?.getAsJsonArray("clubs")
                    // getAsJsonArray returns null when "clubs" is absent, so that case also ends
                    // in an empty Clubs().
                    if (null != arrClubsNewsList && arrClubsNewsList.isJsonArray) {
                        // Without a context, clubs is set to null rather than to an empty list.
                        val clubItems = if (null != context)
                            context.deserialize<Array<Club>?>(
                                arrClubsNewsList,
                                Array<Club>::class.java
                            )?.toList()
                        else
                            null

                        Clubs().apply {
                            clubs = clubItems
                        }
                    } else {
                        Clubs()
                    }
                } catch (e: Exception) {
                    Clubs()
                }
            } else {
                if (json.isJsonArray) {
                    Clubs()
                } else {
                    Clubs()
                }
            }
        }
    }
}
