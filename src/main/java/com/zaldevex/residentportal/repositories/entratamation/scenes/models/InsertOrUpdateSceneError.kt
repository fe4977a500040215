/*
 * Holds the integer code and message of an insert-or-update scene error.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class InsertOrUpdateSceneError(val code: Int, val message: String)
