/*
 * Returns the concrete TypeAdapterFactory that resolves Gson adapters for the tracking models.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.gson.TypeAdapterFactory;

public abstract class MyAdapterFactory implements TypeAdapterFactory {
  public static TypeAdapterFactory create() {
    return new AutoValueGson_MyAdapterFactory();
  }
}
