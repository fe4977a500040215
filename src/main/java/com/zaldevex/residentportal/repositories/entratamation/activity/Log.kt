/*
 * Holds one activity entry that Gson fills from JSON by matching field names, with scene entries
 * nested as SceneLog items in scene_logs.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key object maps to objects because object is a Kotlin keyword, and isLoading is the
 * only var, so it is the one field that can change after parsing.
 */
data class Log(
        val activity_state: ActivityState,
        val device_name: String = "",
        val created_on: String,
        @SerializedName("object")
        val objects: String,
        val user: String,
        val validated: Boolean,
        val action: String,
        val is_scene: Boolean,
        val is_valid_activity: Boolean,
        val long_message: String,
        val long_message_title:String,
        val request_id:String?,
        val scene_logs: ArrayList<SceneLog>,
        val short_message: String,
        val smart_device_type_id: String,
        val smart_device_id: String,
        val reference_user_id: String,
        val reference_user_type_id:String,
        val community_vendor_type_id:String,
        val vendor_type_id: Int,
        val filter_strings:ArrayList<String>,
        var isLoading:Boolean = false
) : Serializable
