package com.zaldevex.residentportal.modules.community.phone.model

import java.io.Serializable

/**
 * One entry of the community feed list (feed list with settings); the app reads only the
 * settings of that response, so no entry field is mapped.
 */
class FeedModel : Serializable
