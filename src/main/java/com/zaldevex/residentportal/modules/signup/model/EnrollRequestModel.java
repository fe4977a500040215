package com.zaldevex.residentportal.modules.signup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of user/enroll: the property the resident signs up at, its client id and the resident's
 * details. Passed between the sign-up screens as a Serializable.
 */
public class EnrollRequestModel implements Serializable {

    @SerializedName("cid")
    @Expose
    private String cid;

    @SerializedName("property_id")
    @Expose
    private Integer propertyId;

    @SerializedName("customer_info")
    @Expose
    private CustomerInfoModel customerInfo;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public CustomerInfoModel getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoModel customerInfo) {
        this.customerInfo = customerInfo;
    }
}
