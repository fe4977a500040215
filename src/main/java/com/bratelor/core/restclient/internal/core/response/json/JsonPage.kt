package com.bratelor.core.restclient.internal.core.response.json

import com.google.gson.JsonObject
import com.bratelor.core.restclient.internal.core.response.common.RequestData

/**
 * 한 페이지를 나타내는 [JsonObject] 원본과 [RequestData] 를 함께 표현
 */
internal data class JsonPage(
    val jsonObject: JsonObject,
    val requestData: RequestData
)
