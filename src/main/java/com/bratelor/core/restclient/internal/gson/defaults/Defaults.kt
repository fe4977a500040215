package com.bratelor.core.restclient.internal.gson.defaults

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Define a json default for your model fields via an [Default]
 * @property values Array<Default> set of key/json pairs for defaults
 *
 * takes and parses the passed json as a [JsonElement]
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
internal annotation class Defaults(val values: Array<Default>)
