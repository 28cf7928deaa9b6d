/*
 * Adds row reading to the RuleModel value: createFromCursor turns the current Cursor row into an
 * AutoValue_RuleModel, and MAPPER offers the same conversion as an RxJava 1 Func1 for mapping
 * query results. The constructor only forwards its fourteen arguments unchanged.
 */
package com.ixlemex.thevillage.domain.rule;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $$AutoValue_RuleModel extends $$$AutoValue_RuleModel {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    static final Func1<Cursor, RuleModel> MAPPER = new Func1<Cursor, RuleModel>() {
        @Override
        public RuleModel call(Cursor c) {
            return $$AutoValue_RuleModel.createFromCursor(c);
        }
    };

    $$AutoValue_RuleModel(int id, int pointId, int order, int type, String name, String description,
                          String source, boolean completed, boolean canBeSkipped, String beaconUUID,
                          double beaconProximity, boolean playQLabLight, boolean autocomplete, boolean allCorrect) {
        super(id, pointId, order, type, name, description, source, completed, canBeSkipped, beaconUUID,
                beaconProximity, playQLabLight, autocomplete, allCorrect);
    }

    /**
     * Reads only the row the cursor already points at and never moves it. Each column read through
     * getColumnIndexOrThrow must exist, or an IllegalArgumentException is thrown.
     */
    static AutoValue_RuleModel createFromCursor(Cursor c) {
        int _id = c.getInt(c.getColumnIndexOrThrow("id"));
        int _point_id = c.getInt(c.getColumnIndexOrThrow("point_id"));
        int _order_ = c.getInt(c.getColumnIndexOrThrow("order_"));
        int _type = c.getInt(c.getColumnIndexOrThrow("type"));
        String _name;
        int _index_name = c.getColumnIndex("name");
        // A String column that is absent from the cursor (index -1) or NULL in this row yields
        // null instead of failing.
        if (_index_name == -1 || c.isNull(_index_name)) {
            _name = null;
        } else {
            _name = c.getString(_index_name);
        }
        String _description;
        int _index_description = c.getColumnIndex("description");
        if (_index_description == -1 || c.isNull(_index_description)) {
            _description = null;
        } else {
            _description = c.getString(_index_description);
        }
        String _source;
        int _index_source = c.getColumnIndex("source");
        if (_index_source == -1 || c.isNull(_index_source)) {
            _source = null;
        } else {
            _source = c.getString(_index_source);
        }
        // Booleans are stored as integers and only 1 means true, so 0, 2 or -1 all read as false.
        boolean _completed = c.getInt(c.getColumnIndexOrThrow("completed")) == 1;
        boolean _can_be_skipped = c.getInt(c.getColumnIndexOrThrow("can_be_skipped")) == 1;
        String _beacon_uuid;
        int _index_beacon_uuid = c.getColumnIndex("beacon_uuid");
        if (_index_beacon_uuid == -1 || c.isNull(_index_beacon_uuid)) {
            _beacon_uuid = null;
        } else {
            _beacon_uuid = c.getString(_index_beacon_uuid);
        }
        double _beacon_proximity = c.getDouble(c.getColumnIndexOrThrow("beacon_proximity"));
        boolean _play_qlab_light = c.getInt(c.getColumnIndexOrThrow("play_qlab_light")) == 1;
        boolean _autocomplete = c.getInt(c.getColumnIndexOrThrow("autocomplete")) == 1;
        boolean _all_correct = c.getInt(c.getColumnIndexOrThrow("all_correct")) == 1;
        // Arguments follow the constructor's field order; several neighbours share a type, so a
        // swap would still compile.
        return new AutoValue_RuleModel(
                _id, _point_id, _order_, _type,
                _name, _description, _source,
                _completed, _can_be_skipped,
                _beacon_uuid, _beacon_proximity,
                _play_qlab_light,
                _autocomplete, _all_correct);
    }
}
