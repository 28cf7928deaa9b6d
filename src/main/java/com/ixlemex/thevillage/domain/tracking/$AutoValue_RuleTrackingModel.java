/*
 * Maps RuleTrackingModel to a JSON object with the keys id, name, completedTime, code and path,
 * written in that order, and reads such objects back through the nested Gson adapter. Three
 * delegate adapters, for Integer, String and Date, are fetched from the supplied Gson on first use
 * and cached. A single String adapter serves name, code and path alike. Reading fills locals while
 * skipping nulls and unknown keys, and builds the model only after the object ends.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_RuleTrackingModel extends $$AutoValue_RuleTrackingModel {
  /**
   * Hands the five values unchanged to the superclass constructor.
   */
  $AutoValue_RuleTrackingModel(int id, String name, Date completedTime, String code, String path) {
    super(id, name, completedTime, code, path);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleTrackingModel> {
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * One cached adapter, shared by the name, code and path fields in both directions.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, RuleTrackingModel object) throws IOException {
      // A null model is written as a bare JSON null, and read maps that back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      // id is a primitive int, boxed here, so it is always written as a number and never as null.
      integer_adapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("completedTime");
      // A null reference is passed to nullValue. If the writer has serializeNulls off, the
      // "completedTime" key is omitted along with it.
      if (object.getCompletedTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.getCompletedTime());
      }
      jsonWriter.name("code");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        // Uses the same cached String adapter as name. The local copy avoids re-reading the
        // volatile field between the check and the use.
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("path");
      if (object.getPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
        }
        string_adapter2.write(jsonWriter, object.getPath());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RuleTrackingModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null keys keep these defaults. For example, {"name":"x"} reads as id 0 with
      // null completedTime, code and path.
      int id = 0;
      String name = null;
      Date completedTime = null;
      String code = null;
      String path = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, which also stops a null from reaching the int
        // unboxing for id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            id = integer_adapter.read(jsonReader);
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
          case "completedTime": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            // Date parsing follows the Date adapter of the supplied Gson, so text in another
            // format can make this call throw.
            completedTime = date_adapter.read(jsonReader);
            break;
          }
          case "code": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            code = string_adapter1.read(jsonReader);
            break;
          }
          case "path": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            path = string_adapter2.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped whole. A repeated known key overwrites the
            // earlier value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleTrackingModel(id, name, completedTime, code, path);
    }
  }
}
