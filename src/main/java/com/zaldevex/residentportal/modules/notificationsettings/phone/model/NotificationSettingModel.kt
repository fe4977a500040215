/*
 * One Gson-mapped setting with its value, group, key and title, plus two fields that only code
 * sets: a visibility flag that the adapter filters on and a checked state.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

open class NotificationSettingModel {
    @SerializedName("value")
    @Expose
    var value: Boolean = false

    @SerializedName("group_id")
    @Expose
    var groupId: String = ""

    @SerializedName("group")
    @Expose
    var group: String = ""

    @SerializedName("key")
    @Expose
    var key: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    var toShowSetting: Boolean = true

    var isChecked = false
    /**
     * checked reads and writes isChecked. Both properties would otherwise generate a JVM
     * setChecked setter, so this setter is renamed.
     */
    @set:JvmName("setCheckedValue")
    var checked: Boolean
        get() = isChecked
        set(value) { isChecked = value }

    fun getKeyStringValue() = parseStringValue(key)
    fun getTitleStringValue() = parseStringValue(title)
}
