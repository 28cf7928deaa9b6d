/*
 * Turns a CompletionRulesDto into a RuleModel for the point id set beforehand through setPointId.
 * It first maps the one-letter server type to a RuleModel type and picks the payload that type
 * needs. Then it converts the beacon proximity word into a number, and passes both to
 * RuleModel.create. The injected Gson only serializes code lists into a JSON string.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.google.gson.Gson;
import com.ixlemex.android.base.mappers.Mapper;
import com.ixlemex.thevillage.data.api.dto.CompletionRulesDto;
import com.ixlemex.thevillage.domain.rule.RuleModel;

import javax.inject.Inject;

public class RuleMapper implements Mapper<CompletionRulesDto, RuleModel> {
    private static final String TYPE_AUDIO = "A";
    private static final String TYPE_CODE = "C";
    private static final String TYPE_BEACON = "B";
    private static final String TYPE_PHOTO = "U";
    private static final String TYPE_QR = "Q";
    private static final String TYPE_NEXT = "N";
    private static final String TYPE_NEXT_LINK = "L";

    /**
     * Server proximity words; map() turns them into the values 2, 5 and 20.
     */
    private static final String BEACON_PROXIMITY_IMMEDIATE = "immediate";
    private static final String BEACON_PROXIMITY_NEAR = "near";
    private static final String BEACON_PROXIMITY_FAR = "far";
    private Gson mGson;
    private int mPointId;

    @Inject
    RuleMapper(Gson mGson) {
        this.mGson = mGson;
    }

    @Override
    public RuleModel map(CompletionRulesDto from) {
        // Rule payload: the audio file for "A", the codes as a JSON array string for "C", the QR
        // value for "Q", and null for the other types.
        String data = null;
        int type;

        // Switching on a String dereferences it, so a null type throws NullPointerException
        // instead of reaching the default branch.
        switch (from.type) {
            case TYPE_AUDIO:
                type = RuleModel.TYPE_AUDIO;
                data = from.audioFile;
                break;
            case TYPE_CODE:
                type = RuleModel.TYPE_CODE;
                // For example, the codes {"12","34"} become the string ["12","34"].
                data = mGson.toJson(from.codes);
                break;
            case TYPE_BEACON:
                type = RuleModel.TYPE_BEACON;
                break;
            case TYPE_PHOTO:
                type = RuleModel.TYPE_PHOTO;
                break;
            case TYPE_QR:
                type = RuleModel.TYPE_QR;
                data = from.qr_code;
                break;
            case TYPE_NEXT:
                type = RuleModel.TYPE_NEXT;
                break;
            case TYPE_NEXT_LINK:
                type = RuleModel.TYPE_NEXT_LINK;
                break;
            default:
                // Unknown types yield null, so callers must skip null results.
                return null;
        }

        // beacon proximity is turned into a distance threshold
        double proximity = 0;
        // A null or unrecognized proximity leaves 0, for example on non-beacon rules; "near" gives
        // 5.
        if (from.proximity != null)
            switch (from.proximity) {
                case BEACON_PROXIMITY_IMMEDIATE:
                    proximity = 2;
                    break;
                case BEACON_PROXIMITY_NEAR:
                    proximity = 5;
                    break;
                case BEACON_PROXIMITY_FAR:
                    proximity = 20;
                    break;
            }

        // Passes a fixed false for the eighth argument; the rule is bound to whatever mPointId
        // held at this call.
        return RuleModel.create(from.id, mPointId, from.order, type, from.name, from.description,
                data, false, from.canBeSkipped, from.beaconUUID, proximity, from.playQLabLight ,from.autocomplete, from.allCorrect);
    }

    public void setPointId(int pointId) {
        mPointId = pointId;
    }
}
