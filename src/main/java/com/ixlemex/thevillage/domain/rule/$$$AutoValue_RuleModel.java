/*
 * Holds the fourteen fields of a RuleModel as final values and supplies its accessors, toString,
 * equals and hashCode. The constructor stores arguments as given, with no null checks, so the four
 * String fields may be null, and equals and hashCode handle that case. $$AutoValue_RuleModel and
 * $AutoValue_RuleModel add cursor reading and ContentValues writing on top of this value.
 */
package com.ixlemex.thevillage.domain.rule;

abstract class $$$AutoValue_RuleModel extends RuleModel {

    /**
     * Fields carry the accessor names; each holds one column of a rule row and never changes after
     * construction.
     */
    private final int getId;
    private final int getPointId;
    private final int getOrder;
    private final int getType;
    private final String getName;
    private final String getDescription;
    private final String getSource;
    private final boolean isCompleted;
    private final boolean canBeSkipped;
    private final String getBeaconUUID;
    private final double getBeaconProximity;
    private final boolean isPlayQLabLight;
    private final boolean isAutocomplete;
    private final boolean isAllCorrect;

    /**
     * $$AutoValue_RuleModel and $AutoValue_RuleModel pass their arguments straight through in this
     * order, so a new field must be added at the same position in each constructor and in
     * createFromCursor.
     */
    $$$AutoValue_RuleModel(int getId, int getPointId, int getOrder, int getType, String getName,
                           String getDescription, String getSource, boolean isCompleted, boolean canBeSkipped,
                           String getBeaconUUID, double getBeaconProximity, boolean isPlayQLabLight,
                           boolean isAutocomplete, boolean isAllCorrect) {
        this.getId = getId;
        this.getPointId = getPointId;
        this.getOrder = getOrder;
        this.getType = getType;
        this.getName = getName;
        this.getDescription = getDescription;
        this.getSource = getSource;
        this.isCompleted = isCompleted;
        this.canBeSkipped = canBeSkipped;
        this.getBeaconUUID = getBeaconUUID;
        this.getBeaconProximity = getBeaconProximity;
        this.isPlayQLabLight = isPlayQLabLight;
        this.isAutocomplete = isAutocomplete;
        this.isAllCorrect = isAllCorrect;
    }

    @Override
    public int getId() {
        return getId;
    }

    @Override
    public int getPointId() {
        return getPointId;
    }

    @Override
    public int getOrder() {
        return getOrder;
    }

    @Override
    public int getType() {
        return getType;
    }

    @Override
    public String getName() {
        return getName;
    }

    @Override
    public String getDescription() {
        return getDescription;
    }

    @Override
    public String getSource() {
        return getSource;
    }

    @Override
    public boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public boolean canBeSkipped() {
        return canBeSkipped;
    }

    @Override
    public String getBeaconUUID() {
        return getBeaconUUID;
    }

    @Override
    public double getBeaconProximity() {
        return getBeaconProximity;
    }

    @Override
    public boolean isPlayQLabLight() {
        return isPlayQLabLight;
    }

    @Override
    public boolean isAutocomplete() {
        return isAutocomplete;
    }

    @Override
    public boolean isAllCorrect() {
        return isAllCorrect;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null Strings shown as "null"; the code set
        // through setCode is not included.
        return "RuleModel{getId=" + getId + ", getPointId=" + getPointId + ", getOrder=" + getOrder + ", getType="
                + getType + ", getName=" + getName + ", getDescription=" + getDescription + ", getSource=" + getSource
                + ", isCompleted=" + isCompleted + ", canBeSkipped=" + canBeSkipped + ", getBeaconUUID=" + getBeaconUUID
                + ", getBeaconProximity=" + getBeaconProximity + ", isPlayQLabLight=" + isPlayQLabLight
                + ", isAutocomplete=" + isAutocomplete + ", isAllCorrect=" + isAllCorrect + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RuleModel, not only this class, and reads the other side through its
        // accessors, so this side reports equal whenever all fourteen values match.
        if (o instanceof RuleModel) {
            RuleModel that = (RuleModel) o;
            // Strings compare null-safely; the proximity compares by bit pattern, so NaN equals
            // NaN while 0.0 and -0.0 differ. The code and codes held in RuleModel take no part.
            return getId == that.getId()
                    && getPointId == that.getPointId()
                    && getOrder == that.getOrder()
                    && getType == that.getType()
                    && (getName == null ? that.getName() == null : getName.equals(that.getName()))
                    && (getDescription == null ? that.getDescription() == null : getDescription.equals(that.getDescription()))
                    && (getSource == null ? that.getSource() == null : getSource.equals(that.getSource()))
                    && isCompleted == that.isCompleted()
                    && canBeSkipped == that.canBeSkipped()
                    && (getBeaconUUID == null ? that.getBeaconUUID() == null : getBeaconUUID.equals(that.getBeaconUUID()))
                    && Double.doubleToLongBits(getBeaconProximity) == Double.doubleToLongBits(that.getBeaconProximity())
                    && isPlayQLabLight == that.isPlayQLabLight()
                    && isAutocomplete == that.isAutocomplete()
                    && isAllCorrect == that.isAllCorrect();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in
        // that field's hash, so objects equal under equals get equal hashes.
        int h = 1;
        h *= 1000003;
        // With getId 5 the running value becomes 1000003 ^ 5 = 1000006.
        h ^= getId;
        h *= 1000003;
        h ^= getPointId;
        h *= 1000003;
        h ^= getOrder;
        h *= 1000003;
        h ^= getType;
        h *= 1000003;
        h ^= getName == null ? 0 : getName.hashCode();
        h *= 1000003;
        h ^= getDescription == null ? 0 : getDescription.hashCode();
        h *= 1000003;
        h ^= getSource == null ? 0 : getSource.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= isCompleted ? 1231 : 1237;
        h *= 1000003;
        h ^= canBeSkipped ? 1231 : 1237;
        h *= 1000003;
        h ^= getBeaconUUID == null ? 0 : getBeaconUUID.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves, as
        // Double.hashCode does; 2.0 has bits 0x4000000000000000 and contributes 0x40000000, while
        // 0.0 contributes 0.
        h ^= (int) ((Double.doubleToLongBits(getBeaconProximity) >>> 32) ^ Double.doubleToLongBits(getBeaconProximity));
        h *= 1000003;
        h ^= isPlayQLabLight ? 1231 : 1237;
        h *= 1000003;
        h ^= isAutocomplete ? 1231 : 1237;
        h *= 1000003;
        h ^= isAllCorrect ? 1231 : 1237;
        return h;
    }
}
