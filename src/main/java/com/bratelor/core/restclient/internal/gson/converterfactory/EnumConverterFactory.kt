/*
 * Supplies Retrofit with a string converter for enum-typed parameters, turning each constant into
 * its serialized name or constant name through the shared EnumNameConverter.
 */
package com.bratelor.core.restclient.internal.gson.converterfactory

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class EnumConverterFactory private constructor() : Converter.Factory() {

    companion object {

        fun create(): EnumConverterFactory = EnumConverterFactory()
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        return type.let {
            if (it is Class<*> && it.isEnum) {
                EnumNameConverter.instance
            } else {
                // Null leaves non-enum types to other factories or to Retrofit's default
                // conversion.
                null
            }
        }
    }
}
