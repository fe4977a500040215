/*
 * Reads a JSON:API document into a User with the Moshi instance that MoshiModule builds around its
 * JSON:API adapter factory. The first test checks that resources in the included array are reached
 * through the relationships that point to them by type and id. The second writes the user's
 * document back out, reads it again, and expects the same email, tenants and tenant unit.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.module.MoshiModule
import com.squareup.moshi.Types
import moe.banana.jsonapi2.ObjectDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonApiDocumentTest {

    private val module = MoshiModule()
    private val moshi = module.moshi(module.jsonApiAdapterFactory())
    /**
     * The adapter is asked for ObjectDocument<User>, a document whose data is one resource, and
     * get() returns that resource.
     */
    private val type = Types.newParameterizedType(ObjectDocument::class.java, User::class.java)

    private val json = """
        {"data":{"type":"users","id":"7","attributes":{"first_name":"Ana","email":"ana@example.test"},
          "relationships":{"tenants":{"data":[{"type":"tenants","id":"3"}]}}},
         "included":[
          {"type":"tenants","id":"3","attributes":{"unit_id":12},"relationships":{
            "unit":{"data":{"type":"units","id":"12"}},"panels":{"data":[{"type":"panels","id":"5"}]}}},
          {"type":"units","id":"12","attributes":{"label":"4B"}},
          {"type":"panels","id":"5","attributes":{"name":"Lobby"}}]}
    """.trimIndent()

    @Test
    fun includedResourcesResolveThroughRelationships() {
        val user = moshi.adapter<ObjectDocument<User>>(type).fromJson(json)!!.get()
        assertEquals("Ana", user.firstName)
        assertEquals(7L, user.longId)
        val tenant = user.tenants.single()
        assertEquals(12L, tenant.unitId)
        assertEquals("4B", tenant.getUnit()?.label)
        assertEquals(listOf(5L), tenant.getPanels().map { it.longId })
        // The tenant's relationships name no building, so this lookup gives null instead of
        // failing.
        assertNull(tenant.getBuilding())
    }

    @Test
    fun storedUserDocumentReadsBackTheSame() {
        val adapter = moshi.adapter<ObjectDocument<User>>(type)
        val user = adapter.fromJson(json)!!.get()
        val again = adapter.fromJson(adapter.toJson(user.context.asObjectDocument()))!!.get()
        assertEquals(user.email, again.email)
        assertEquals(user.tenants, again.tenants)
        assertEquals("4B", again.tenants.single().getUnit()?.label)
    }
}
