/*
 * Checks the credential-state DAO rules on an in-memory Room AppDatabase and how a failed Retrofit
 * response maps to a public error. cloudNodeWithTouch seeds one credential state with touch
 * AVAILABLE and its other two states NOT_AVAILABLE, plus an organization and a cloud node that
 * points at that state. Each test therefore starts from one node with one usable credential. The
 * tests cover update counts, deleting a node once its last credential is gone, the joined
 * credential listing, and error bodies.
 */
package io.pdk.pdkmobilesdkandroid

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.model.PermissionState.AVAILABLE
import io.pdk.pdkmobilesdkandroid.model.PermissionState.NOT_AVAILABLE
import io.pdk.pdkmobilesdkandroid.repository.call
import io.pdk.pdkmobilesdkandroid.repository.toPublicError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The credential state rules the SDK's sync rests on, on its own Room database, and its error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialSyncRulesTest {

    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val credentials = database.credentialsDao()

    @After
    fun close() = database.close()

    private suspend fun cloudNodeWithTouch(): Int {
        // The row id returned by insertItem is turned into the entity id that the cloud node
        // refers to.
        val id = credentials.getIdByRowId(credentials.insertItem(CredentialStateEntity(AVAILABLE, NOT_AVAILABLE, NOT_AVAILABLE)))!!
        database.organizationDao().insertItem(OrganizationEntity("org", "Riverside"))
        database.cloudNodeDao().insertItem(CloudNodeEntity("node", "org", "Front gate", id))
        return id
    }

    @Test
    fun aStateChangeCountsOnlyRowsThatChange() = runBlocking {
        cloudNodeWithTouch()
        // The first update changes touch from AVAILABLE to NOT_AVAILABLE and counts one row.
        // Repeating it counts zero because nothing changes, and no available touch credential is
        // left.
        assertEquals(1, credentials.updateTouchCredentialForCloudNode(listOf("node"), NOT_AVAILABLE.name))
        assertEquals(0, credentials.updateTouchCredentialForCloudNode(listOf("node"), NOT_AVAILABLE.name))
        assertEquals(0, credentials.countTouchCredential(AVAILABLE.name))
    }

    @Test
    fun aCloudNodeGoesWithItsLastCredential() = runBlocking {
        cloudNodeWithTouch()
        // Touch is still AVAILABLE here, so the node keeps a credential and survives. Only after
        // the update below does the delete remove both the node and its state.
        credentials.deleteIfCloudNodeEmpty(listOf("node"), NOT_AVAILABLE.name)
        assertEquals("node", database.cloudNodeDao().getById("node")?.id)
        credentials.updateTouchCredentialForCloudNode(listOf("node"), NOT_AVAILABLE.name)
        credentials.deleteIfCloudNodeEmpty(listOf("node"), NOT_AVAILABLE.name)
        assertNull(database.cloudNodeDao().getById("node"))
        assertNull(credentials.getByCloudNodeId("node"))
    }

    @Test
    fun theCredentialListNamesTheCloudNode() = runBlocking {
        val id = cloudNodeWithTouch()
        val listed = credentials.getCredentials().first().single()
        assertEquals(listOf("org", "node", "Front gate"), listOf(listed.organizationId, listed.cloudNodeId, listed.name))
        assertEquals(id, listed.credentialStateEntity.id)
        assertEquals(AVAILABLE, listed.credentialStateEntity.touch)
    }

    @Test
    fun anErrorBodyBecomesTheNetworkExceptionMessage() = runBlocking {
        // The 409 response passes through call. toPublicError then takes its status as the code
        // and the JSON body's message field as the message.
        val response = call { Response.error<Unit>(409, """{"message":"Device is registered elsewhere."}""".toResponseBody("application/json".toMediaType())) }
        assertFalse(response.isSuccessful)
        val error = response.toPublicError()
        assertEquals(409, error.code)
        assertEquals("Device is registered elsewhere.", error.message)
    }
}
