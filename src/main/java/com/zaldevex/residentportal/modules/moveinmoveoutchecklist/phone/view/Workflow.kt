package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

/***
 **** Enum class to define the all the state Phone number selection
 */
enum class Workflow {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based values.
     */
    ENTER_NEW_NUMBER,   /*** Enum for enter new number ***/
    ADD_NEW_NUMBER, /*** Enum for add new number ***/
    REPLACE_NUMBER, /*** Enum for replace number ***/
    MAKE_MY_MOBILE_NUMBER /*** Enum for make my mobile number***/

}
