/*
 * Carries one lock device's data in a data class where every field has a default, and exposes its
 * name, id and type id through the SmartDeviceModel interface. @Parcelize generates the Parcelable
 * code, and Serializable allows Java serialization.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Lock(
    val device_access_type : String = "",
    var device_id : Int = -1,
    var device_name : String = "",
    val device_state: LockState = LockState(),
    val device_type : String = "",
    var device_type_id: Int = -1,
    val device_order_num: Int = -1,
    var isChecked: Boolean = false,
    val device_type_order_num: Int = -1,
    var device_nickname: String? = "",
    var door_code: String? = "",
    var controllable_by_resident: Boolean = false
) : Serializable, SmartDeviceModel {

    /**
     * These getters read var fields, so any later change to name, id or type id shows through.
     */
    override fun getDeviceName(): String = this.device_name
    override fun getDeviceId(): Int = this.device_id
    override fun getSmartDeviceTypeId(): Int = this.device_type_id
}
