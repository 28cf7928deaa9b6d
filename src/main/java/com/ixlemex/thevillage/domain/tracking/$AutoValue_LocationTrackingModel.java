/*
 * Converts LocationTrackingModel values to and from JSON objects that hold a single "locations"
 * array, through the nested Gson adapter. Both write and read fetch the list adapter from the
 * supplied Gson on first use and keep it in a volatile field. Because of that, the JSON form of
 * each LatLng is whatever that Gson instance provides. Reading gathers the field into a local and
 * builds the model only once the closing brace has been consumed.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LocationTrackingModel extends $$AutoValue_LocationTrackingModel {
  /**
   * Passes the list straight to the superclass constructor. This class adds no state of its own,
   * only the nested adapter.
   */
  $AutoValue_LocationTrackingModel(List<LatLng> locations) {
    super(locations);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocationTrackingModel> {
    /**
     * Filled on first use by either write or read, and volatile so other threads see the stored
     * adapter. If two threads race, each looks up the same list type, and whichever result is
     * stored serves later calls.
     */
    private volatile TypeAdapter<List<LatLng>> list__latLng_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, LocationTrackingModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("locations");
      if (object.getLocations() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the later use see the
        // same reference.
        TypeAdapter<List<LatLng>> list__latLng_adapter = this.list__latLng_adapter;
        if (list__latLng_adapter == null) {
          this.list__latLng_adapter = list__latLng_adapter = (TypeAdapter<List<LatLng>>) gson.getAdapter(TypeToken.getParameterized(List.class, LatLng.class));
        }
        list__latLng_adapter.write(jsonWriter, object.getLocations());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocationTrackingModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LatLng> locations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null for any key is consumed and skipped, so locations stays null, the
        // same as when the key is absent. Unknown keys fall through to skipValue, and a repeated
        // "locations" key overwrites the earlier list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "locations": {
            TypeAdapter<List<LatLng>> list__latLng_adapter = this.list__latLng_adapter;
            if (list__latLng_adapter == null) {
              this.list__latLng_adapter = list__latLng_adapter = (TypeAdapter<List<LatLng>>) gson.getAdapter(TypeToken.getParameterized(List.class, LatLng.class));
            }
            locations = (List<LatLng>) list__latLng_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocationTrackingModel(locations);
    }
  }
}
