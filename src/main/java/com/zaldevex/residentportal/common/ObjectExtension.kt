package com.zaldevex.residentportal.common

/**
 * Returns Boolean after comparing the T type object if it is not null or not.
 *
 * @return Boolean
 */
fun <T : Any?> T.isNotNull(): Boolean {
    // Can be called on a null receiver without a safe call, since T admits null.
    return this != null
}

/**
 * Returns Boolean after comparing the T type object if it is null or not.
 *
 * @return Boolean
 */
fun <T : Any?> T.isNull(): Boolean {
    return this == null
}
