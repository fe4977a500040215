package com.zaldevex.residentportal.constants

/**
 * Codes the maintenance request screen passes to notifyDataSetChanged to say which operation
 * finished; each must differ from the others.
 */
object RequestCodeConstants {
    const val REQUEST_CODE_GET_ADDRESS_LOCATION_LIST = 2001
    const val REQUEST_CODE_GET_PROBLEM_CATEGORY_LIST = 2002
    const val REQUEST_CODE_SUBMIT_AND_ADD_MAINTENANCE_REQUEST = 2003
    const val ERROR_IN_REQUEST_CODE_SUBMIT_MAINTENANCE_REQUEST = 2004
    const val ERROR_IN_REQUEST_CODE_SUBMIT_REQUEST_PHOTO_OR_VIDEOS = 2005
}
