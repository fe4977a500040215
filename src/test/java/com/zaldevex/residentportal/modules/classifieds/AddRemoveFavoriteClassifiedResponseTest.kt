/*
 * Checks that Gson parses a favorite add/remove reply whose result field is the string "true" into
 * a response whose resultOrFalse reads true.
 */
package com.zaldevex.residentportal.modules.classifieds

import com.google.gson.Gson
import com.zaldevex.residentportal.modules.classifieds.phone.model.AddRemoveFavoriteClassifiedResponse
import org.junit.Assert.assertTrue
import org.junit.Test

class AddRemoveFavoriteClassifiedResponseTest {
    @Test
    fun aSuccessfulFavoriteReplyParsedByGsonReadsAsSuccess() {
        val reply = Gson().fromJson("""{"result": "true", "message": "Added to your favorites."}""", AddRemoveFavoriteClassifiedResponse::class.java)
        assertTrue(reply.resultOrFalse)
    }
}
