package com.zaldevex.residentportal.utilities.blurrmanager

import android.graphics.Color

/** How to blur: the source size, the blur radius in pixels and the down-sampling factor. */
class BlurFactor {
    var width = 0
    var height = 0
    var radius = DEFAULT_RADIUS
    var sampling = DEFAULT_SAMPLING
    var color = Color.TRANSPARENT

    companion object {
        const val DEFAULT_RADIUS = 25
        const val DEFAULT_SAMPLING = 1
    }
}
