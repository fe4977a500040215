/*
 * Gives Room access to the properties table with the same shape as LeaseDao: replace-on-conflict
 * insert, update by primary key, delete all, and LiveData reads.
 */
package com.zaldevex.residentportal.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldevex.residentportal.database.model.PropertyEntity

@Dao
interface PropertyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPropertyList(propertyList: List<PropertyEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePropertyList(property: ArrayList<PropertyEntity>)

    @Query("DELETE FROM properties")
    fun deleteAllProperties()

    @Query("SELECT * FROM properties")
    fun fetchAllProperties(): LiveData<List<PropertyEntity>>

    /**
     * Returns a single-entity LiveData, which holds null when no row has the given property_id.
     */
    @Query("SELECT * FROM properties WHERE property_id = :selectedPropertyId")
    fun fetchPropertyByPropertyId(selectedPropertyId: Int): LiveData<PropertyEntity>
}
