/*
 * Describes a rule as an immutable Parcelable value plus one mutable code field and a parse cache.
 * The create methods build it from values or from a Cursor row, toContentValues writes it back,
 * and getCodes parses the source field as a JSON string array. Type and beacon proximity constants
 * name numbers stored in type and beaconProximity.
 */
package com.ixlemex.thevillage.domain.rule;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class RuleModel implements Parcelable {

    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_CODE = 3;
    public static final int TYPE_QR = 4;
    public static final int TYPE_PHOTO = 5;
    public static final int TYPE_NEXT = 6;
    public static final int TYPE_BEACON = 7;
    public static final int TYPE_NEXT_LINK = 8;

    public static final double BEACON_PROXIMITY_UNKNOWN = 0.0;
    public static final double BEACON_PROXIMITY_IMMEDIATE = 2.0;
    public static final double BEACON_PROXIMITY_NEAR = 5.0;
    public static final double BEACON_PROXIMITY_FAR = 20.0;

    public static RuleModel create(int id, int pointId, int order, int type,
                                   String name,
                                   String description,
                                   String source,
                                   boolean completed,
                                   boolean canBeSkipped,
                                   String beaconUUID, double beaconProximity,
                                   boolean playQLabLight, boolean autocomplete, boolean allCorrect) {
        return new AutoValue_RuleModel(id, pointId, order, type, name, description, source, completed,
                canBeSkipped, beaconUUID, beaconProximity, playQLabLight, autocomplete, allCorrect);
    }

    public static RuleModel create(Cursor cursor) {
        return AutoValue_RuleModel.createFromCursor(cursor);
    }

    /**
     * MessageFormat formats each number with the default locale's NumberFormat, which keeps at
     * most three fraction digits and groups thousands; in an English locale (51.50739, -0.12776,
     * 1500) gives "51.507:-0.128:1,500".
     */
    public static String locationToString(double latitude, double longitude, int radius) {
        return MessageFormat.format("{0}:{1}:{2}", latitude, longitude, radius);
    }

    public abstract ContentValues toContentValues();

    public abstract int getId();

    public abstract int getPointId();

    public abstract int getOrder();

    public abstract int getType();

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getSource();

    public abstract boolean isCompleted();

    public abstract boolean canBeSkipped();

    public abstract String getBeaconUUID();

    public abstract double getBeaconProximity();

    public abstract boolean isPlayQLabLight();

    public abstract boolean isAutocomplete();

    public abstract boolean isAllCorrect();

    /**
     * Set through setCode and not part of equals, hashCode or toString.
     */
    private String mCode;

    /**
     * Cache of the parsed source, filled on the first getCodes call with a usable source.
     */
    private List<String> mCodes;

    public List<String> getCodes() {
        // A null source or the literal text "null" gives an empty immutable list and leaves the
        // cache untouched.
        if (getSource() == null || getSource().equals("null")) {
            return Collections.emptyList();
        }
        Gson gson = new Gson();
        // Parses once and later calls return the same fixed-size list; source ["A1","B2"] gives
        // A1, B2, while text that is not a JSON string array makes Gson throw.
        if (mCodes == null) mCodes = Arrays.asList(gson.fromJson(getSource(), String[].class));
        return mCodes;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }
}
