/*
 * Outer wrapper whose single product_permissions key holds the ProductPermissions_ tree. The
 * property is null when that key is absent.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductPermissions {
    @SerializedName("product_permissions")
    @Expose
    var productPermissions: ProductPermissions_? = null
}
