/*
 * Enumerates four workflow variants. The constants carry no data or behaviour.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.view

enum class Workflow {
    ENTER_NEW_NUMBER,
    ADD_NEW_NUMBER,
    REPLACE_NUMBER,
    MAKE_MY_MOBILE_NUMBER
}
