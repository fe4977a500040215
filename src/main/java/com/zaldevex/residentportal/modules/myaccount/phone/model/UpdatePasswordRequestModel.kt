/*
 * Holds an old and a new password string, both empty by default.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.model

class UpdatePasswordRequestModel {

    var oldPassword: String = ""
    var newPassword: String = ""
}
