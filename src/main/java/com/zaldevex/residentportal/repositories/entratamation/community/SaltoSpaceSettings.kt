package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

/**
 * Gson builds this through the no-arg constructor, so keys missing from the JSON leave port at 0
 * and strings empty. An explicit JSON null still overwrites them.
 */
open class SaltoSpaceSettings: Serializable {


	/** Port number for the Salto Space connection **/
	@SerializedName("port")
	var port:Int = 0

	/** Host address for the Salto Space connection **/
	@SerializedName("host")
	var host:String = ""

	/** Authentication type for the Salto Space connection **/
	@SerializedName("auth_type")
	var authType:String = ""

	/** Key for the Salto Space connection **/
	@SerializedName("key")
	var key:String = ""

	/** Digital key for the Salto Space connection **/
	@SerializedName("digital_key")
	var digitalKey:String = ""

	/** Encoding for the Salto Space connection **/
	@SerializedName("encoding")
	var encoding:String = ""

	/** Get the digital key value **/
	val digitalKeyValue:String
		/**
		 * Returns an empty string whenever isValidString rejects digitalKey.
		 */
		get () = if(isValidString(digitalKey)) digitalKey else ""
}
