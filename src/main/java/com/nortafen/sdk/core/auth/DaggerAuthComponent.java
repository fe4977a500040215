/*
 * Implements AuthComponent: builder() hands out a new Builder, and the private constructor takes a
 * base URL and an Android context.
 */
package com.nortafen.sdk.core.auth;

import android.content.Context;

public final class DaggerAuthComponent implements AuthComponent {
  private final DaggerAuthComponent authComponent = this;

  private DaggerAuthComponent(String baseUrl, Context context) {
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthComponent.Builder {
  }
}
