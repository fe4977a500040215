/*
 * Describes a scene as a list of device states, with its ordering number, owner ids and optional
 * schedule time and days. It is Serializable, so a Scene can be passed around as one whole object.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class Scene(
    val cid: Int,
    val customer_id: Int,
    val device_states: List<DeviceState>,
    val id: Int,
    val name: String?,
    val order_num: Int,
    val property_id: Int,
    var shrinkCard: Boolean = false,
    var is_scheduled: Boolean = false,
    val scheduled_time: String? = null,
    var scheduled_days: List<Int>? = null,
    var isCollapsed: Boolean = false,
    var isScene: Boolean = false
) : java.io.Serializable
