/*
 * Gson fills the public fields by their JSON names; the initial values survive only when a key is
 * absent. The StringValue getters return the text with null and any casing of the literal "null"
 * mapped to "". The type and isPinned fields have no such getter.
 */
package com.zaldevex.residentportal.modules.community.phone.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One announcement of the feed. imageUrl holds the id of the announcement's attachment.
 * Callers read the values both as getters and as Kotlin properties, hence Java.
 */
public class Announcement implements Serializable {
    @Expose
    @SerializedName("id")
    public String id = "";

    @Expose
    @SerializedName("type")
    public String type = "";

    @Expose
    @SerializedName("title")
    public String title = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("published_on")
    public String publishedOn = "";

    @Expose
    @SerializedName("image_url")
    public String imageUrl = "";

    @Expose
    @SerializedName("t_pdf_url")
    public String tPdfUrl = "";

    /**
     * Boxed Boolean, so an explicit JSON null stores null here rather than false.
     */
    @Expose
    @SerializedName("is_pinned")
    public Boolean isPinned = false;

    /**
     * Example: null, "null" or "NULL" give "", and "Pool closed" comes back unchanged.
     */
    private static String value(String text) {
        return text == null || text.equalsIgnoreCase("null") ? "" : text;
    }

    public String getIdStringValue() { return value(id); }

    public String getTitleStringValue() { return value(title); }

    public String getDescriptionStringValue() { return value(description); }

    public String getPublishedOnStringValue() { return value(publishedOn); }

    public String getImageUrlStringValue() { return value(imageUrl); }

    public String getTPdfUrlStringValue() { return value(tPdfUrl); }
}
