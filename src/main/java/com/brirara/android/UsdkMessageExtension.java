/*
 * Holds one message extension read from JSON: a name, an ID, a criticality flag and a data map.
 * The nested Deserializer copies each field only when its JSON type matches and otherwise leaves
 * it null. isIncomplete then reports any field that is missing or empty. FormatValidation
 * annotations carry the length and type limits for each field.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

final class UsdkMessageExtension {
  @SerializedName("name")
  @FormatValidation(minLength = 1, maxLength = 64)
  private String name;

  @SerializedName("id")
  @FormatValidation(minLength = 1, maxLength = 64)
  private String id;

  @SerializedName("criticalityIndicator")
  @FormatValidation(minLength = 4, maxLength = 5, type = ResponseFieldType.BOOLEAN)
  private Boolean criticalityIndicator;

  @SerializedName("data")
  @FormatValidation(minLength = 1, maxLength = 8059, type = ResponseFieldType.OBJECT)
  private Map<String, Object> data;

  public String getId() {
    return this.id;
  }

  /**
   * True if name or id is null or empty, or if the flag or the data map is null; lengths are not
   * checked here. For example, an id given as the number 7 is skipped by the Deserializer, so this
   * returns true.
   */
  boolean isIncomplete() {
    return TextUtils.isEmpty(this.name)
            || TextUtils.isEmpty(this.id)
            || this.criticalityIndicator == null
            || this.data == null;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Map getData() {
    return this.data;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Boolean getCriticalityIndicator() {
    return this.criticalityIndicator;
  }

  public void setCriticalityIndicator(Boolean criticalityIndicator) {
    this.criticalityIndicator = criticalityIndicator;
  }

  public void setData(Map data) {
    this.data = data;
  }

  static class Deserializer implements JsonDeserializer<UsdkMessageExtension> {
    @Override
    public UsdkMessageExtension deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
      UsdkMessageExtension messageExtension = new UsdkMessageExtension();
      JsonObject jsonObject = jsonElement.getAsJsonObject();

      JsonPrimitive primitive;
      JsonElement element;
      if ((element = jsonObject.get("name")) != null
              && element.isJsonPrimitive()
              && (primitive = element.getAsJsonPrimitive()).isString()) {
        messageExtension.name = primitive.getAsString();
      }

      if ((element = jsonObject.get("id")) != null
              && element.isJsonPrimitive()
              && (primitive = element.getAsJsonPrimitive()).isString()) {
        messageExtension.id = primitive.getAsString();
      }

      // Only a real JSON boolean counts: the string "true" is ignored and leaves the flag null.
      if ((element = jsonObject.get("criticalityIndicator")) != null
              && element.isJsonPrimitive()
              && (primitive = element.getAsJsonPrimitive()).isBoolean()) {
        messageExtension.criticalityIndicator = primitive.getAsBoolean();
      }

      // Data must be a JSON object; an array or a primitive leaves it null. Its contents are
      // handed to the context to be read as a Map<String, Object>.
      if ((element = jsonObject.get("data")) != null
              && element.isJsonObject()) {
        messageExtension.data = context.deserialize(element, new TypeToken<Map<String, Object>>(){}.getType());
      }

      return messageExtension;
    }
  }
}
