/*
 * Result part of the delete reply; success is typed as String, not Boolean.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeleteSceneResult(val residentToken: String, val success: String)
