/*
 * Serializes PointTrackingModel to a JSON object with six keys in a fixed order (storyId, id,
 * name, completedTime, choice, rules) and parses such objects back, through the nested Gson
 * adapter. Each field type gets its own delegate adapter, fetched from the supplied Gson on first
 * use and cached. As a result, the date text and the shape of nested choice and rule objects
 * follow however that Gson is configured. Reading collects values into locals that start at
 * defaults and builds one AutoValue_PointTrackingModel after the closing brace. Writing emits
 * every key, using null for absent references.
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

abstract class $AutoValue_PointTrackingModel extends $$AutoValue_PointTrackingModel {
  /**
   * Forwards all six values unchanged to the superclass constructor.
   */
  $AutoValue_PointTrackingModel(
      int storyId,
      int id,
      String name,
      Date completedTime,
      ChoiceTrackingModel choice,
      List<RuleTrackingModel> rules) {
    super(storyId, id, name, completedTime, choice, rules);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PointTrackingModel> {
    private volatile TypeAdapter<Date> date_adapter;
    /**
     * Shared by both int fields: storyId and id read and write through this one cached adapter.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<ChoiceTrackingModel> choiceTrackingModel_adapter;
    private volatile TypeAdapter<List<RuleTrackingModel>> list__ruleTrackingModel_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, PointTrackingModel object) throws IOException {
      // A null model becomes a bare JSON null rather than an object, and read turns that back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("storyId");
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      // storyId is a primitive int, so it is boxed for the Integer adapter and is never written as
      // null.
      integer_adapter.write(jsonWriter, object.getStoryId());
      jsonWriter.name("id");
      // Re-reads the same integer_adapter field. After the storyId step it is already set, so no
      // second lookup happens.
      TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
      if (integer_adapter1 == null) {
        this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
      }
      integer_adapter1.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // Null references go through JsonWriter.nullValue. With the writer's serializeNulls setting
      // off, the pending name is dropped as well, so the key disappears from the output.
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
      if (object.getCompletedTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.getCompletedTime());
      }
      jsonWriter.name("choice");
      if (object.getChoice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChoiceTrackingModel> choiceTrackingModel_adapter = this.choiceTrackingModel_adapter;
        if (choiceTrackingModel_adapter == null) {
          this.choiceTrackingModel_adapter = choiceTrackingModel_adapter = gson.getAdapter(ChoiceTrackingModel.class);
        }
        choiceTrackingModel_adapter.write(jsonWriter, object.getChoice());
      }
      jsonWriter.name("rules");
      if (object.getRules() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<RuleTrackingModel>> list__ruleTrackingModel_adapter = this.list__ruleTrackingModel_adapter;
        if (list__ruleTrackingModel_adapter == null) {
          // The unchecked cast is needed because a parameterized TypeToken yields TypeAdapter<?>.
          // The token names List of RuleTrackingModel, so the delegate handles that element type.
          this.list__ruleTrackingModel_adapter = list__ruleTrackingModel_adapter = (TypeAdapter<List<RuleTrackingModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleTrackingModel.class));
        }
        list__ruleTrackingModel_adapter.write(jsonWriter, object.getRules());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PointTrackingModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stand in for keys missing from the input: 0 for the ints and null for the
      // rest. For example, {"id":7} yields storyId 0, id 7, and null name, completedTime, choice
      // and rules.
      int storyId = 0;
      int id = 0;
      String name = null;
      Date completedTime = null;
      ChoiceTrackingModel choice = null;
      List<RuleTrackingModel> rules = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, which leaves the default in place. This
        // also keeps a null away from the int unboxing in the storyId and id cases.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "storyId": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer that was read. The null case was already filtered out before the
            // switch.
            storyId = integer_adapter.read(jsonReader);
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
          case "completedTime": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            completedTime = date_adapter.read(jsonReader);
            break;
          }
          case "choice": {
            TypeAdapter<ChoiceTrackingModel> choiceTrackingModel_adapter = this.choiceTrackingModel_adapter;
            if (choiceTrackingModel_adapter == null) {
              this.choiceTrackingModel_adapter = choiceTrackingModel_adapter = gson.getAdapter(ChoiceTrackingModel.class);
            }
            choice = choiceTrackingModel_adapter.read(jsonReader);
            break;
          }
          case "rules": {
            TypeAdapter<List<RuleTrackingModel>> list__ruleTrackingModel_adapter = this.list__ruleTrackingModel_adapter;
            if (list__ruleTrackingModel_adapter == null) {
              this.list__ruleTrackingModel_adapter = list__ruleTrackingModel_adapter = (TypeAdapter<List<RuleTrackingModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleTrackingModel.class));
            }
            rules = (List<RuleTrackingModel>) list__ruleTrackingModel_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included. A repeated known
          // key simply overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before construction, leaving the reader positioned just after
      // this object for whoever called read.
      jsonReader.endObject();
      return new AutoValue_PointTrackingModel(storyId, id, name, completedTime, choice, rules);
    }
  }
}
