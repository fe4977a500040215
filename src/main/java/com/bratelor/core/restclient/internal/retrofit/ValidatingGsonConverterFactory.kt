/*
 * Responses are read with the Gson adapter for the target type and then checked. Requests are
 * handed to the stock GsonConverterFactory built from the same Gson. Instances are made only
 * through create.
 */
package com.bratelor.core.restclient.internal.retrofit

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson conversion for debug builds that rejects bodies a model does not fully describe: an empty
 * or null body, or text left over after the JSON document.
 */
internal class ValidatingGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val requestFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // The adapter is looked up once, when Retrofit asks for a converter, not for each
        // response.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the body whether the read succeeds or throws.
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val reader = gson.newJsonReader(it.charStream())
                // A JSON null body fails here instead of reaching the caller as null.
                val value = adapter.read(reader) ?: throw JsonIOException("Null body for $type")
                // Any token after the first value fails. For example, with a body of {} {} the
                // first object parses and the reader then finds BEGIN_OBJECT instead of
                // END_DOCUMENT.
                if (reader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
                value
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        fun create(gson: Gson) = ValidatingGsonConverterFactory(gson)
    }
}
