/*
 * Error part of the delete reply, pairing a numeric code with a message.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeleteSceneSceneError(val code: Int, val message: String)
