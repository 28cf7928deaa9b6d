/*
 * Stores the count, position and RuleModel of a WrapRuleModel and supplies its accessors and
 * value-based toString, equals and hashCode. RuleInteractor.getNextRule fills count with the list
 * size and position with the rule's index.
 */
package com.ixlemex.thevillage.domain.rule;

abstract class $AutoValue_WrapRuleModel extends WrapRuleModel {

    private final int count;
    private final int position;
    private final RuleModel rule;

    $AutoValue_WrapRuleModel(int count, int position, RuleModel rule) {
        this.count = count;
        this.position = position;
        // A null rule is rejected, which lets equals and hashCode call rule methods without
        // checks; count and position are not range-checked.
        if (rule == null) {
            throw new NullPointerException("Null rule");
        }
        this.rule = rule;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public RuleModel getRule() {
        return rule;
    }

    @Override
    public String toString() {
        return "WrapRuleModel{count=" + count + ", position=" + position + ", rule=" + rule + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any WrapRuleModel with the same count, position and an equal rule, whatever its
        // concrete class.
        if (o instanceof WrapRuleModel) {
            WrapRuleModel that = (WrapRuleModel) o;
            return count == that.getCount()
                    && position == that.getPosition()
                    && rule.equals(that.getRule());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the rule hash: multiply by 1000003, then XOR in count, position and
        // rule.hashCode() in turn.
        int h = 1;
        h *= 1000003;
        h ^= count;
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        h ^= rule.hashCode();
        return h;
    }
}
