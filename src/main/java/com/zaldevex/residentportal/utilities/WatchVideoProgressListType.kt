package com.zaldevex.residentportal.utilities

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.VideoWatchedProgressModel

class WatchVideoProgressListType : TypeToken<List<VideoWatchedProgressModel>>()
