/*
 * Gson type adapter factory for the five tracking models. It checks the requested raw type against
 * each model in turn and returns that model's adapter on the first match. It returns null for any
 * other type, so Gson moves on to its other factories.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_MyAdapterFactory extends MyAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // isAssignableFrom also matches subclasses, so concrete subtypes of an abstract model resolve
    // to that model's adapter.
    Class<? super T> rawType = type.getRawType();
    if (ChoiceTrackingModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChoiceTrackingModel.typeAdapter(gson);
    }
    if (LocationTrackingModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocationTrackingModel.typeAdapter(gson);
    }
    if (PointTrackingModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PointTrackingModel.typeAdapter(gson);
    }
    if (RuleTrackingModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RuleTrackingModel.typeAdapter(gson);
    }
    if (StoryTrackingModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoryTrackingModel.typeAdapter(gson);
    }
    // A null result tells Gson this factory does not handle the type.
    return null;
  }
}
