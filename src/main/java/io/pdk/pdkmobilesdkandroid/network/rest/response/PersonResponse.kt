/*
 * Person list with a date, the Person counterpart of HolderResponse.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class PersonResponse (
    val date: String,
    val persons: List<Person>
)
