/*
 * Builds an in-memory Room database for each test and checks what the credentials DAO writes,
 * updates, returns and deletes. The database is created with each test's instance and closed after
 * it, so every test starts with no rows.
 */
package com.zaldevex.residentportal.foundation

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.database.model.CredentialEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database opens from its generated AppDatabase_Impl and the credentials DAO reads and writes. */
@RunWith(RobolectricTestRunner::class)
class CredentialsDaoTest {

    /**
     * In memory means nothing reaches disk and nothing carries over between tests; main-thread
     * queries are allowed because the test calls the DAO on its own thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.daoActiveCredentials()

    @After
    fun close() = database.close()

    @Test
    fun theNewestCredentialsAreTheActiveOnes() = runBlocking {
        dao.insertCredentials(CredentialEntity("first@example.org", "p1", "t1", "f1"))
        dao.insertCredentials(CredentialEntity("second@example.org", "p2", "t2", "f2"))
        // Two rows are inserted, and the second one inserted is expected to be the active one.
        assertEquals("second@example.org", dao.fetchActiveCredentials()?.username)
    }

    @Test
    fun updatesChangeOnlyTheNamedUsersRow() = runBlocking {
        dao.insertCredentials(CredentialEntity("user@example.org", "p", "old", "f"))
        // The update returns its row count: 1 for a username that exists and 0 for one that
        // doesn't.
        assertEquals(1, dao.updateAuthTokenByUsername("user@example.org", "new"))
        assertEquals(0, dao.updateAuthTokenByUsername("nobody@example.org", "x"))
        assertEquals("new", dao.fetchActiveCredentials()?.auth_token)
    }

    @Test
    fun deleteLeavesNoCredentials() = runBlocking {
        dao.insertCredentials(CredentialEntity("user@example.org", "p", "t", "f"))
        dao.deleteCredentials()
        // After the delete, the fetch is expected to return null rather than throw.
        assertNull(dao.fetchActiveCredentials())
    }
}
