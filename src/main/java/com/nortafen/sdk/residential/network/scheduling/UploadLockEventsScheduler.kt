/*
 * Declares an empty scheduler class with no members or behavior.
 */
package com.nortafen.sdk.residential.network.scheduling

class UploadLockEventsScheduler
