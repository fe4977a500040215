package com.zaldevex.residentportal.modules.login.model.productpermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One section of the community feed ("community_feed" in the product permissions), shown when its
 * module is enabled.
 */
public class CommunityFeed_ {

    @SerializedName("id")
    @Expose
    private String id;

    private boolean isEnabled;

    public String getIdStringValue() {
        return id == null ? "" : id;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
