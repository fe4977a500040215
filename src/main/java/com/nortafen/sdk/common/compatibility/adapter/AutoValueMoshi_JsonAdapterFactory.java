/*
 * Hands Moshi the adapter for each of five known value types, matched by raw class. Each type's
 * static typeAdapter method builds its adapter. Moshi calls create for every requested type, and a
 * null result means this factory supplies no adapter for that request.
 */
package com.nortafen.sdk.common.compatibility.adapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin;
import com.nortafen.sdk.commercial.network.values.GsonAutoValueUser;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.values.AutoValueReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class AutoValueMoshi_JsonAdapterFactory extends JsonAdapterFactory {
  public AutoValueMoshi_JsonAdapterFactory() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
                               Moshi moshi) {
    // Requests that carry qualifier annotations are declined, so an annotated field never gets one
    // of these adapters.
    if (!annotations.isEmpty()) {
      return null;
    }
    // Reducing to the raw class lets a parameterized type still match its class.
    Class<?> rawType = Types.getRawType(type);
    // isAssignableFrom also matches subclasses, such as generated AutoValue implementations. The
    // checks run in order and the first match wins.
    if (AutoValueReader.class.isAssignableFrom(rawType)) {
      return AutoValueReader.typeAdapter(moshi);
    }
    if (DeviceCredential.class.isAssignableFrom(rawType)) {
      return DeviceCredential.typeAdapter(moshi);
    }
    if (GsonAutoValueAdmin.class.isAssignableFrom(rawType)) {
      return GsonAutoValueAdmin.typeAdapter(moshi);
    }
    if (GsonAutoValueUser.class.isAssignableFrom(rawType)) {
      return GsonAutoValueUser.typeAdapter(moshi);
    }
    if (Organization.class.isAssignableFrom(rawType)) {
      return Organization.typeAdapter(moshi);
    }
    // Any other type falls through to the next factory Moshi knows.
    return null;
  }
}
