/*
 * Parcelable triple of list size, index and RuleModel that getNextRule uses to track how far
 * through a point's rules the walk has got.
 */
package com.ixlemex.thevillage.domain.rule;

import android.os.Parcelable;

public abstract class WrapRuleModel implements Parcelable {

    public static WrapRuleModel create(int count, int position, RuleModel ruleModel) {
        return new AutoValue_WrapRuleModel(count, position, ruleModel);
    }

    public abstract int getCount();

    public abstract int getPosition();

    public abstract RuleModel getRule();
}
