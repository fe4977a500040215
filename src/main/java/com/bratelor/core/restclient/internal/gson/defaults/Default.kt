package com.bratelor.core.restclient.internal.gson.defaults

import kotlin.annotation.AnnotationRetention

/**
 * Define a json default for your model fields via an [Default]
 * @property json default value
 * @property key json key to apply this annotation to
 *
 * takes and parses the passed json as a [JsonElement]
 */
@Retention(AnnotationRetention.RUNTIME)
@Target()
internal annotation class Default(val json: String, val key: String)
