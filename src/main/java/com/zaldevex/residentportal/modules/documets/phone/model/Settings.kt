/*
 * Holds document-module settings as Gson reads them from JSON: a media library path, the property
 * signing procedure, a list of ResidentUploadDocType objects, custom and electronic terms text,
 * and two flags. Every field is nullable and has no parsed getter, so callers must handle a
 * missing key themselves.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Settings {


    @SerializedName("media_library_path")
    @Expose
    var mediaLibraryPath: String? = null

    @SerializedName("property_signing_procedure")
    @Expose
    var propertySigningProcedure: String? = null

    @SerializedName("resident_upload_doc_types")
    @Expose
    var residentUploadDocTypes: List<ResidentUploadDocType>? = null

    @SerializedName("custom_text")
    @Expose
    var customText: String? = null


    @SerializedName("electronic_terms")
    @Expose
    var electronicTerms: String? = null




    @SerializedName("require_full_name")
    @Expose
    var requireFullName: Boolean? = null

    @SerializedName("store_template_separate_from_packet")
    @Expose
    var storeTemplateSeparateFromPacket: Boolean? = null

}
