/*
 * Wraps the Room DAOs for leases, properties and stored credentials behind one object built from a
 * Context. Lease and property writes run on AsyncTask background threads and report back through
 * the caller's MutableLiveData or not at all, while reads hand back the DAOs' LiveData directly.
 * Credential calls are suspend functions that forward to CredentialsDao, some of them first
 * copying the username or auth token into the LiveDataHolder singleton. All three DAOs come from
 * the same AppDatabase instance obtained in init.
 */
package com.zaldevex.residentportal.database

import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.database.dao.CredentialsDao
import com.zaldevex.residentportal.database.dao.LeaseDao
import com.zaldevex.residentportal.database.dao.PropertyDao
import com.zaldevex.residentportal.database.model.CredentialEntity
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class DatabaseRepository(context: Context) {

    // ----------------------------------------------------------------------------------
    // PROPERTIES
    // ----------------------------------------------------------------------------------

    var leaseDao: LeaseDao
    var propertyDao: PropertyDao
    var credentialsDao: CredentialsDao

    /**
     * If getAppDatabaseInstance yields null, the !! throws and construction fails; past that point
     * db is smart-cast to non-null for the next two calls.
     */
    init {
        val db = AppDatabase.getAppDatabaseInstance(context)
        leaseDao = db?.daoAccessLease()!!
        propertyDao = db.daoAccessProperty()
        credentialsDao = db.daoActiveCredentials()
    }


    // delete and insert leases in the database

    fun deleteAndInsertLeases(
        leases: ArrayList<LeaseEntity>,
        mutableCallBackOfDatabaseOperation: MutableLiveData<Any>
    ) {
        // Delete then insert run one after the other on a background thread, not inside a
        // transaction here, so observers of the leases table may briefly see it empty.
        // onPostExecute runs on the main thread, which is why setting value directly is allowed;
        // if either DAO call throws, it is never reached and no true is posted.
        object : AsyncTask<ArrayList<LeaseEntity>, Void, Void>() {
            override fun doInBackground(vararg params: ArrayList<LeaseEntity>): Void? {
                leaseDao.deleteLeases()
                leaseDao.insertLeases(params[0])
                return null
            }

            override fun onPostExecute(result: Void?) {
                mutableCallBackOfDatabaseOperation.value = true
            }
        }.execute(leases)
    }


    fun deleteAndInsertProperties(
        properties: ArrayList<PropertyEntity>,
        mutableCallBackOfDatabaseOperation: MutableLiveData<Any>
    ) {
        // Same replace-all pattern as deleteAndInsertLeases, applied to the properties table, with
        // the same single true posted on success.
        object : AsyncTask<ArrayList<PropertyEntity>, Void, Void>() {
            override fun doInBackground(vararg params: ArrayList<PropertyEntity>): Void? {
                propertyDao.deleteAllProperties()
                propertyDao.insertPropertyList(params[0])
                return null
            }

            override fun onPostExecute(result: Void?) {
                mutableCallBackOfDatabaseOperation.value = true
            }
        }.execute(properties)
    }


    /**
     * No callback is given, so callers see the change only through LiveData from the fetch
     * methods, which Room refreshes when the table changes.
     */
    fun updatePropertyToManageVisibility(arrProperties: ArrayList<PropertyEntity>) {
        object : AsyncTask<ArrayList<PropertyEntity>, Void, Void>() {
            override fun doInBackground(vararg params: ArrayList<PropertyEntity>): Void? {
                propertyDao.updatePropertyList(params[0])
                return null
            }
        }.execute(arrProperties)
    }

    /**
     * Returns Room's LiveData as is; the query runs off the main thread and the value is emitted
     * again whenever the leases table changes.
     */
    fun fetchLeasesByPropertyId(propertyId:Int): LiveData<List<LeaseEntity>> {
        return leaseDao.fetchLeasesByPropertyId(propertyId)
    }

    fun fetchLeasesByLeaseId(leaseId:Int): LiveData<List<LeaseEntity>> {
        return leaseDao.fetchLeasesByLeaseId(leaseId)
    }

    /**
     * The LiveData carries null when no property has that id.
     */
    fun fetchPropertyByPropertyId(propertyId:Int): LiveData<PropertyEntity> {
        return propertyDao.fetchPropertyByPropertyId(propertyId)
    }

    fun updateLeaseToManageVisibility(arrLease: ArrayList<LeaseEntity>) {
        object : AsyncTask<ArrayList<LeaseEntity>, Void, Void>() {
            override fun doInBackground(vararg params: ArrayList<LeaseEntity>): Void? {
                leaseDao.updateLeases(params[0])
                return null
            }
        }.execute(arrLease)
    }

    fun fetchProperties(): LiveData<List<PropertyEntity>> {
        return propertyDao.fetchAllProperties()
    }

    suspend fun deleteCredentials() {
        credentialsDao.deleteCredentials()
    }

    /**
     * The username is cached in LiveDataHolder before the insert, with null turned into an empty
     * string, while the entity itself keeps the nullable values as passed.
     */
    suspend fun storeCredentials(username: String?, password: String?, authToken: String?, fcmToken: String?) {

        // store user name

        LiveDataHolder.getInstance().mUsername = username ?: ""

        credentialsDao.insertCredentials(
            CredentialEntity(
                username, password, authToken, fcmToken
            )
        )
    }

    /**
     * Gives the row with the highest id, or null when the table is empty.
     */
    suspend fun fetchCredentials(): CredentialEntity? {
        return credentialsDao.fetchActiveCredentials()
    }

    suspend fun updateCredentials(credentialEntity: CredentialEntity?) {
        credentialsDao.updateCredentials(credentialEntity)
    }

    suspend fun updateAuthTokenByUsername(username: String?, authToken: String?) {

        // store auth token
        LiveDataHolder.getInstance().mAuthToken = authToken ?: ""
        LiveDataHolder.getInstance().mUsername = username ?: ""

        // Only the database copy passes through EncryptDecryptHelper.encrypt, while LiveDataHolder
        // keeps the raw value. A blank token such as three spaces stays as is in the holder but is
        // written to the database as an empty string; null becomes an empty string in both.
        credentialsDao.updateAuthTokenByUsername(username, if (!authToken.isNullOrBlank()) EncryptDecryptHelper.encrypt(authToken) else "")
    }

    suspend fun updateFcmTokenByUsername(username: String?, fcmToken: String?) {
        // rowUpdatedFcm is the number of rows changed, 0 when no row has that username, including
        // when username is null.
        val rowUpdatedFcm = credentialsDao.updateFcmTokenByUsername(username, fcmToken)

        printLoge("fcm token updated: $rowUpdatedFcm")
    }

    suspend fun updateUsername(username: String?) {
        credentialsDao.updateUsername(username)
    }

    suspend fun updatePasswordByUsername(username: String?, password: String?) {
        credentialsDao.updatePasswordByUsername(username, password)
    }

    /**
     * Sets bmx_username and bmx_password to empty strings on the row for this user; the row itself
     * stays.
     */
    suspend fun cleanBMXCredentials(username: String?) {
        credentialsDao.updateBMXUserByUsername("", "", username)
    }

}
