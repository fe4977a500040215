/*
 * Holds one door's display state and vendor flags for the smart lock screens, and exposes them
 * through the SmartLockDoorModel getters. Instances pass between Android components as a
 * Parcelable: writeToParcel and createFromParcel must handle the same fields in the same order and
 * with the same types. deepCopy builds an independent instance by a Gson JSON round trip. Equality
 * and hashing use access_point_id alone, so lists and sets treat doors with the same id as one
 * door.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * access_duration is the only constructor parameter with no default, so every caller,
 * createFromParcel included, must supply it.
 */
data class GeneralDoor(
    var access_point_id: String? = null,
    var device_name: String? = null,
    val is_favorite: String? = null,
    var isStratisDoor:Boolean = false,
    var isBMXDoor:Boolean = false,
    var isAnimating:Boolean = false,
    var isCynefen:Boolean = false,
    var isComelitDoor:Boolean = false,
    var isSaltoKS:Boolean = false,
    var vendor_id: String = "",
    var vendor_type_id: Int = -1,

    var catagoryOrderNumber: Int = 0,
    var access_duration: Int,
    var isLocked: Boolean = true,
    var access_code:String = "",
    var is_favorite_access_point: Boolean = false,
    var isCountDownTime: Long = 0,
    var tag: Int = 0,
    var saltoDoorsCount: Int = 0,
    var saltoDoorsNameList: List<String>? = listOf(),
    var pin_code:String? = "",
    var isPdkDoor : Boolean = false,
    var pdk_panel_id:String? ="",
    var starAnimation:Boolean = false,
    var errorAnimation:Boolean = false,
    var errorMessage:String? ="",
    var isSaltoSpace: Boolean = false,
    var digitalKey:String ="",
    var opening_mode:Int= 0

): Parcelable , SmartLockDoorModel{

    override fun getDeviceName(): String = device_name ?: ""

    /**
     * The nickname is the device name too, and a null name yields an empty string, as in
     * getDeviceName.
     */
    override fun getDeviceNickName(): String = device_name ?: ""

    /**
     * Returns false whatever isLocked holds.
     */
    override fun getLock(): Boolean = false

    override fun isButterFlyDoor(): Boolean = isBMXDoor

    override fun isCynefenDoor(): Boolean = isCynefen
    /**
     * Gson serializes the fields to JSON and parses them into a new object, so the copy gets its
     * own saltoDoorsNameList rather than sharing this one.
     */
    fun deepCopy() : GeneralDoor{
        val gson = Gson()
        return gson.fromJson(gson.toJson(this),GeneralDoor::class.java)
    }

    // Identity is the access point, so the hash covers it alone, as equals does.
    override fun hashCode(): Int {
        var result = access_point_id?.hashCode() ?: 0
        return result
    }

    /**
     * Overrides the data class equals, so two doors with the same id but different isLocked or
     * animation flags compare equal. Two doors whose ids are both null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralDoor) return false
        return access_point_id == other.access_point_id
    }

    /**
     * Booleans go out as ints, 1 for true and 0 for false; the reader turns them back with != 0.
     * Adding a field means adding it here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_point_id)
        parcel.writeString(device_name)
        parcel.writeString(is_favorite)
        parcel.writeInt(if (isStratisDoor) 1 else 0)
        parcel.writeInt(if (isBMXDoor) 1 else 0)
        parcel.writeInt(if (isAnimating) 1 else 0)
        parcel.writeInt(if (isCynefen) 1 else 0)
        parcel.writeInt(if (isComelitDoor) 1 else 0)
        parcel.writeInt(if (isSaltoKS) 1 else 0)
        parcel.writeString(vendor_id)
        parcel.writeInt(vendor_type_id)
        parcel.writeInt(catagoryOrderNumber)
        parcel.writeInt(access_duration)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(access_code)
        parcel.writeInt(if (is_favorite_access_point) 1 else 0)
        parcel.writeLong(isCountDownTime)
        parcel.writeInt(tag)
        parcel.writeInt(saltoDoorsCount)
        parcel.writeStringList(saltoDoorsNameList)
        parcel.writeString(pin_code)
        parcel.writeInt(if (isPdkDoor) 1 else 0)
        parcel.writeString(pdk_panel_id)
        parcel.writeInt(if (starAnimation) 1 else 0)
        parcel.writeInt(if (errorAnimation) 1 else 0)
        parcel.writeString(errorMessage)
        parcel.writeInt(if (isSaltoSpace) 1 else 0)
        parcel.writeString(digitalKey)
        parcel.writeInt(opening_mode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralDoor> {
        /**
         * Arguments are positional and follow the constructor order. The three !! reads are for
         * vendor_id, access_code and digitalKey, which are non-null Strings when written.
         */
        override fun createFromParcel(parcel: Parcel): GeneralDoor {
            return GeneralDoor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GeneralDoor?> {
            return arrayOfNulls(size)
        }
    }

}
