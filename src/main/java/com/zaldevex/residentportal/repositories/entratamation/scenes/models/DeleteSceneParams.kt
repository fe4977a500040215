/*
 * Holds the ids deleteScene sends; customerId may be null, sceneId may not.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class DeleteSceneParams(val customerId: String?, val sceneId: Int)
