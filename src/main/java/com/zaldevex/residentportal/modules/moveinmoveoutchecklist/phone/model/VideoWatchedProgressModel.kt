package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

/**
 * How far into a checklist item's video the resident got, kept in preferences by item id so the
 * video resumes there.
 */
class VideoWatchedProgressModel {
    var id: String? = null
    var watchedVideoProgress: Long = 0
}
