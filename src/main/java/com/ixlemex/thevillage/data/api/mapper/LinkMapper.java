/*
 * Turns LinkDto entries into LinkModel rows tagged with the owning point, an optional rule id and
 * a running position. The mapper is stateful: callers set the point and rule ids, call resetIndex
 * before each new list, then map the list in order.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.ixlemex.android.base.mappers.Mapper;
import com.ixlemex.thevillage.data.api.dto.LinkDto;
import com.ixlemex.thevillage.domain.link.LinkModel;

import javax.inject.Inject;

public class LinkMapper implements Mapper<LinkDto, LinkModel> {
    private static final String TYPE_STORY = "story";
    private static final String TYPE_POINT = "point";

    /**
     * Context shared by every map call until changed; mRuleId stays null for links that belong to
     * no rule.
     */
    private int mPointId;
    private Integer mRuleId = null;
    private int mIndex = 0;

    @Inject
    LinkMapper() {

    }

    /**
     * Returns null for a null DTO or a type other than "story" or "point"; the index still
     * advances, so for [story 7, unknown, point 3] the models get indexes 0 and 2.
     */
    @Override
    public LinkModel map(LinkDto from) {
        LinkModel model = null;

        if (from != null) {
            if (TYPE_STORY.equals(from.type)) {
                model = LinkModel.create(mPointId, mIndex, LinkModel.TYPE_STORY, from.id, mRuleId);
            } else if (TYPE_POINT.equals(from.type)) {
                model = LinkModel.create(mPointId, mIndex, LinkModel.TYPE_POINT, from.id, mRuleId);
            }
        }

        mIndex++;
        return model;
    }

    /**
     * The Integer is unboxed into an int, so passing null throws NullPointerException.
     */
    public void setPointId(Integer pointId) {
        mPointId = pointId;
    }

    public void setRuleId(Integer ruleId) {
        mRuleId = ruleId;
    }

    public void resetIndex() {
        mIndex = 0;
    }
}
