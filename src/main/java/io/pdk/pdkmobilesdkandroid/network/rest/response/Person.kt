/*
 * Person with the Door and FloorGroup entries attached to them.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class Person(
    val id: String,
    val doors: List<Door>,
    val floorGroups: List<FloorGroup>
)
