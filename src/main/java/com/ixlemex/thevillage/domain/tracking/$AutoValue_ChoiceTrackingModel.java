/*
 * Adds Gson JSON reading and writing for ChoiceTrackingModel. The nested GsonTypeAdapter writes an
 * object with the keys id, name and completedTime, and reads such an object back into the concrete
 * model. It fetches the Integer, String and Date adapters from the supplied Gson on first use and
 * keeps them for later calls.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_ChoiceTrackingModel extends $$AutoValue_ChoiceTrackingModel {

  $AutoValue_ChoiceTrackingModel(
      int id,
      String name,
      Date completedTime) {
    super(id, name, completedTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChoiceTrackingModel> {

    private final Gson gson;
    /**
     * Filled lazily by write and read. They are volatile so other threads see a stored adapter;
     * two threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChoiceTrackingModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Read into a local so the null check and the use see the same reference, even if another
      // thread stores the field in between.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // A null value is still written as an explicit JSON null under its key, so each output
      // object carries all three keys.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("completedTime");
      if (object.getCompletedTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getCompletedTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChoiceTrackingModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null model instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand for absent keys. A missing id reads as 0, while a missing name or
      // completedTime stays null and makes the constructor below throw.
      int id = 0;
      String name = null;
      Date completedTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and treated like an absent key, keeping the default
        // above.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            id = integerAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "completedTime": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            completedTime = dateAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped so extra fields do not break parsing. A repeated known key
          // overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For input {"id":4,"name":"a"} this throws NullPointerException "Null completedTime",
      // because that key never set the local.
      return new AutoValue_ChoiceTrackingModel(id, name, completedTime);
    }
  }
}
