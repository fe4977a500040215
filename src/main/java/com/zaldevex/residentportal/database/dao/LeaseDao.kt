/*
 * Gives Room access to the leases table: bulk insert and update, a full delete, and LiveData
 * queries by property or lease id that are emitted again when the table changes.
 */
package com.zaldevex.residentportal.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldevex.residentportal.database.model.LeaseEntity

@Dao
interface LeaseDao {

    /**
     * A lease whose primary key already exists is replaced rather than raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLeases(propertyList: List<LeaseEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLeases(property: ArrayList<LeaseEntity>)

    @Query("DELETE FROM leases")
    fun deleteLeases()

    @Query("SELECT * FROM leases")
    fun fetchLeases(): LiveData<List<LeaseEntity>>

    @Query("SELECT * FROM leases WHERE property_id = :selectedPropertyId")
    fun fetchLeasesByPropertyId(selectedPropertyId: Int): LiveData<List<LeaseEntity>>

    /**
     * Returns a list even for a single lease id; the list is empty when nothing matches.
     */
    @Query("SELECT * FROM leases WHERE lease_id = :selectedLeaseId")
    fun fetchLeasesByLeaseId(selectedLeaseId: Int): LiveData<List<LeaseEntity>>
}
