/*
 * Credential id and name, with an optional error message that defaults to null.
 */
package io.pdk.pdkmobilesdkandroid.model

class ActiveCredential (val id:String,val name:String,val error:String? = null)
