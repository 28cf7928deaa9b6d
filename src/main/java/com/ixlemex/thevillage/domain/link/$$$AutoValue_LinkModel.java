/*
 * Holds the five link fields immutably and gives LinkModel its value behaviour: getters, a
 * readable toString, and equals and hashCode over all five fields. Of these fields only ruleId may
 * be null. The subclasses $$AutoValue_LinkModel, $AutoValue_LinkModel and AutoValue_LinkModel add
 * cursor reading, ContentValues writing and Parcel support on top, each passing the same
 * constructor arguments down the chain.
 */
package com.ixlemex.thevillage.domain.link;

abstract class $$$AutoValue_LinkModel extends LinkModel {
    private final int pointId;
    private final int index;
    private final int type;
    private final int destinationId;
    private final Integer ruleId;

    $$$AutoValue_LinkModel(
            int pointId,
            int index,
            int type,
            int destinationId,
            Integer ruleId) {
        this.pointId = pointId;
        this.index = index;
        this.type = type;
        this.destinationId = destinationId;
        this.ruleId = ruleId;
    }

    @Override
    public int getPointId() {
        return pointId;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getDestinationId() {
        return destinationId;
    }

    @Override
    public Integer getRuleId() {
        return ruleId;
    }

    @Override
    public String toString() {
        return "LinkModel{"
                + "pointId=" + pointId + ", "
                + "index=" + index + ", "
                + "type=" + type + ", "
                + "destinationId=" + destinationId + ", "
                + "ruleId=" + ruleId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any LinkModel with equal fields matches, not only
        // instances of this class.
        if (o instanceof LinkModel) {
            LinkModel that = (LinkModel) o;
            // ruleId is compared null-safely: two nulls are equal, but a null and a number are
            // not.
            return (this.pointId == that.getPointId())
                    && (this.index == that.getIndex())
                    && (this.type == that.getType())
                    && (this.destinationId == that.getDestinationId())
                    && ((this.ruleId == null) ? (that.getRuleId() == null) : this.ruleId.equals(that.getRuleId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field in order, multiplying by 1000003 before each XOR, so the same values
        // in a different order give a different hash. A null ruleId contributes 0, which keeps the
        // hash consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= pointId;
        h *= 1000003;
        h ^= index;
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= destinationId;
        h *= 1000003;
        h ^= (ruleId == null) ? 0 : ruleId.hashCode();
        return h;
    }

}
