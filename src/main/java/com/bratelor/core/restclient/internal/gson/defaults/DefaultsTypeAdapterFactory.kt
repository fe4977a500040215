/*
 * Fills top-level keys that are missing or null with defaults declared by a Defaults annotation on
 * the class, before Gson's next adapter builds the model. Writing passes straight through, so
 * defaults affect input only.
 */
package com.bratelor.core.restclient.internal.gson.defaults

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

internal class DefaultsTypeAdapterFactory : TypeAdapterFactory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
    type.rawType
      .annotations.filterIsInstance<Defaults>().firstOrNull()
      ?.let {
        // The delegate skips this factory, and nullSafe returns null for a JSON null without
        // applying any defaults.
        gson.getDelegateAdapter(this, type)
          .let { delegate -> DefaultsTypeAdapter(gson, delegate, it).nullSafe() }
      }

  class DefaultsTypeAdapter<T>(
    private val gson: Gson,
    private val delegate: TypeAdapter<T>,
    private val defaults: Defaults
  ) : TypeAdapter<T>() {
    override fun write(writer: JsonWriter, value: T?) = delegate.write(writer, value)

    override fun read(reader: JsonReader): T? {
      val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject

      defaults.values.forEach { default ->
        val element = jsonObject.get(default.key)
        // Missing or explicitly null keys get the default value
        if (element == null || element == JsonNull.INSTANCE) {
          val defaultKey = default.key
          // Each default's JSON text is parsed again on every read that needs it. For example,
          // json "[]" for key items turns {"items":null} into {"items":[]}.
          val defaultJsonElement = default.json.parseJson<JsonElement>(gson)
          jsonObject.add(defaultKey, defaultJsonElement)
        }
      }

      return delegate.fromJsonTree(jsonObject)
    }
  }
}

private inline fun <reified I> String.parseJson(gson: Gson): I? {
  // Empty default text fails here with JsonSyntaxException, and only when a read actually needs
  // that default.
  if (this.isEmpty()) {
    throw JsonSyntaxException("JSON is empty")
  }

  // The anonymous TypeToken subclass keeps the reified type, so with JsonElement the text is
  // parsed into a tree.
  val type = object : TypeToken<I>() {}.type
  return GsonInstrumentation.fromJson(gson, this, type)
}
