/*
 * Serializes StoryTrackingModel as a JSON object with villageId, id, name, startedTime,
 * completedTime, points and location, in that order, and parses it back through the nested Gson
 * adapter. Nested points and the location are not handled here. They are delegated to whatever
 * adapters the supplied Gson returns for a List of PointTrackingModel and for
 * LocationTrackingModel, so the nested JSON shape follows those adapters. Each delegate is looked
 * up on first use and cached in a volatile field. One Integer adapter serves both ids, and one
 * Date adapter serves both times.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_StoryTrackingModel extends $$AutoValue_StoryTrackingModel {
  /**
   * Forwards all seven values unchanged to the superclass constructor.
   */
  $AutoValue_StoryTrackingModel(int villageId, int id, String name, Date startedTime, Date completedTime, List<PointTrackingModel> points, LocationTrackingModel location) {
    super(villageId, id, name, startedTime, completedTime, points, location);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StoryTrackingModel> {
    /**
     * Shared by startedTime and completedTime, in both write and read.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * Cached after the first points value is written or read. The lookup is skipped whenever
     * points is null.
     */
    private volatile TypeAdapter<List<PointTrackingModel>> list__pointTrackingModel_adapter;
    private volatile TypeAdapter<LocationTrackingModel> locationTrackingModel_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, StoryTrackingModel object) throws IOException {
      // A null story is written as JSON null, and read returns null for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("villageId");
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.getVillageId());
      jsonWriter.name("id");
      // Reuses the integer_adapter field filled by the villageId step, so Gson is queried for
      // Integer only on the first call.
      TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
      if (integer_adapter1 == null) {
        this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
      }
      integer_adapter1.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // Null references go through nullValue. With serializeNulls off in the writer, the key is
      // left out entirely, so readers must treat a missing key the same as a null.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("startedTime");
      if (object.getStartedTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.getStartedTime());
      }
      jsonWriter.name("completedTime");
      if (object.getCompletedTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter1 = this.date_adapter;
        if (date_adapter1 == null) {
          this.date_adapter = date_adapter1 = gson.getAdapter(Date.class);
        }
        date_adapter1.write(jsonWriter, object.getCompletedTime());
      }
      jsonWriter.name("points");
      if (object.getPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PointTrackingModel>> list__pointTrackingModel_adapter = this.list__pointTrackingModel_adapter;
        if (list__pointTrackingModel_adapter == null) {
          // The cast from TypeAdapter<?> is unchecked. The token names List of PointTrackingModel,
          // so the delegate serializes each point with whatever adapter Gson holds for that type.
          this.list__pointTrackingModel_adapter = list__pointTrackingModel_adapter = (TypeAdapter<List<PointTrackingModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, PointTrackingModel.class));
        }
        list__pointTrackingModel_adapter.write(jsonWriter, object.getPoints());
      }
      jsonWriter.name("location");
      if (object.getLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocationTrackingModel> locationTrackingModel_adapter = this.locationTrackingModel_adapter;
        if (locationTrackingModel_adapter == null) {
          // Asks the Gson instance rather than naming a fixed adapter class, so the location's
          // JSON follows whatever adapter is registered there.
          this.locationTrackingModel_adapter = locationTrackingModel_adapter = gson.getAdapter(LocationTrackingModel.class);
        }
        locationTrackingModel_adapter.write(jsonWriter, object.getLocation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StoryTrackingModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent or null keys: 0 for both ints and null for the rest. For example,
      // {"villageId":3,"points":[]} gives villageId 3, id 0, the points list built by the list
      // delegate, and null name, times and location.
      int villageId = 0;
      int id = 0;
      String name = null;
      Date startedTime = null;
      Date completedTime = null;
      List<PointTrackingModel> points = null;
      LocationTrackingModel location = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped. This keeps the default in place and keeps null
        // out of the int unboxing in the villageId and id cases.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "villageId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            villageId = integer_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
            }
            id = integer_adapter1.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "startedTime": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            startedTime = date_adapter.read(jsonReader);
            break;
          }
          case "completedTime": {
            TypeAdapter<Date> date_adapter1 = this.date_adapter;
            if (date_adapter1 == null) {
              this.date_adapter = date_adapter1 = gson.getAdapter(Date.class);
            }
            completedTime = date_adapter1.read(jsonReader);
            break;
          }
          case "points": {
            TypeAdapter<List<PointTrackingModel>> list__pointTrackingModel_adapter = this.list__pointTrackingModel_adapter;
            if (list__pointTrackingModel_adapter == null) {
              this.list__pointTrackingModel_adapter = list__pointTrackingModel_adapter = (TypeAdapter<List<PointTrackingModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, PointTrackingModel.class));
            }
            // The cast matches the token used to fetch the delegate. The list returned is whatever
            // that delegate builds.
            points = (List<PointTrackingModel>) list__pointTrackingModel_adapter.read(jsonReader);
            break;
          }
          case "location": {
            TypeAdapter<LocationTrackingModel> locationTrackingModel_adapter = this.locationTrackingModel_adapter;
            if (locationTrackingModel_adapter == null) {
              this.locationTrackingModel_adapter = locationTrackingModel_adapter = gson.getAdapter(LocationTrackingModel.class);
            }
            location = locationTrackingModel_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped. A repeated key keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      // A truncated or malformed object makes the reader throw before this point, so no model is
      // built from partial input.
      jsonReader.endObject();
      return new AutoValue_StoryTrackingModel(villageId, id, name, startedTime, completedTime, points, location);
    }
  }
}
