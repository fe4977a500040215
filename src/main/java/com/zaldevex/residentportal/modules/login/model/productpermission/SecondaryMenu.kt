/*
 * Models one secondary menu entry as a tree, with Gson filling children recursively and id and
 * title coming from SecondaryMenuBase. Equality uses only id and title, so entries with different
 * children compare equal.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue

data class SecondaryMenu(
    @SerializedName("children")
    @Expose
    var children: List<SecondaryMenu> = emptyList()
) : SecondaryMenuBase() {
    fun getChildrenList(): List<SecondaryMenu> {
        return children.parseListValue() as List<SecondaryMenu>
    }

    @get:JvmName("childrenList")
    val childrenList: List<SecondaryMenu> get() = getChildrenList()

    /**
     * The JVM name replaceChildren keeps this apart from the setChildren setter generated for the
     * children property.
     */
    @JvmName("replaceChildren") fun setChildren(children: List<SecondaryMenu>) { this.children = children }

    override fun equals(other: Any?): Boolean {
        // Same instance, or any menu item type
        if (this === other) return true
        if (other !is SecondaryMenuBase) return false

        // Compare properties
        return id == other.id &&
                title == other.title
    }

    /**
     * Hashes only id and title, with null as 0, so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

}
