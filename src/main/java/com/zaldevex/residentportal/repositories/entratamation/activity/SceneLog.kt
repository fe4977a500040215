/*
 * One device entry within a scene, listed in Log.scene_logs, where the ids are Int rather than
 * String.
 */
package com.zaldevex.residentportal.repositories.entratamation.activity

import java.io.Serializable

data class SceneLog(
        val name: String,
        val smart_device_id: Int,
        val smart_device_type_id: Int,
        val state: String
):Serializable
