/*
 * Holds one completion rule of a story point as the server sends it in JSON, with each field bound
 * to its JSON key through SerializedName. RuleMapper reads its type, codes, audio, QR, beacon and
 * flag fields to build a RuleModel.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

public class CompletionRulesDto {
    @SerializedName("id")
    public int id;

    @SerializedName("order")
    public int order;

    /**
     * A one-letter code, such as "A" or "C", that RuleMapper matches to a rule type; any other
     * value makes the mapper return null.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    /**
     * RuleMapper serializes this array to a JSON string as the rule data when the type is "C".
     */
    @SerializedName("codes")
    public String[] codes;

    @SerializedName("can_be_skipped")
    public boolean canBeSkipped;

    @SerializedName("all_correct")
    public boolean allCorrect;

    @SerializedName("beacon_uuid")
    public String beaconUUID;

    /**
     * Textual beacon range: "immediate", "near" or "far" become 2, 5 or 20 in RuleMapper, and
     * anything else becomes 0.
     */
    @SerializedName("proximity")
    public String proximity;

    @SerializedName("radius")
    public int radius;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("strict")
    public boolean strict;

    @SerializedName("autocomplete")
    public boolean autocomplete;

    /**
     * RuleMapper does not copy this link, the radius, the coordinates, strict or imageFile into
     * the rule model.
     */
    @SerializedName("next_link")
    public LinkDto nextLink;

    @SerializedName("qr_code")
    public String qr_code; // sic!

    @SerializedName("audio_file")
    public String audioFile;

    @SerializedName("image_file")
    public String imageFile;

    @SerializedName("play_qlab_light")
    public boolean playQLabLight;
}
