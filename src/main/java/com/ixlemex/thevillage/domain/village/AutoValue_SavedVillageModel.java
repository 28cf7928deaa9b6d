/*
 * Immutable holder that pairs a VillageModel with two flags, saved and expired, and gives the pair
 * value semantics. The village must not be null, because equals and hashCode call methods on it
 * directly. Two instances are equal only when both flags match and the villages are equal by
 * VillageModel's equals. The hash mixes each flag as 1231 or 1237 before the village hash.
 */
package com.ixlemex.thevillage.domain.village;

final class AutoValue_SavedVillageModel extends SavedVillageModel {

    private final boolean saved;
    private final boolean expired;
    private final VillageModel village;
    
    AutoValue_SavedVillageModel(
            boolean saved,
            boolean expired,
            VillageModel village) {
        this.saved = saved;
        this.expired = expired;
        if (village == null) {
            throw new NullPointerException("Null village");
        }
        this.village = village;
    }
    
    @Override
    public boolean isSaved() {
        return saved;
    }
    
    @Override
    public boolean isExpired() {
        return expired;
    }
    
    @Override
    public VillageModel getVillage() {
        return village;
    }
    
    @Override
    public String toString() {
        return "SavedVillageModel{"
             + "saved=" + saved + ", "
             + "expired=" + expired + ", "
             + "village=" + village
             + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any SavedVillageModel through its getters.
        // SavedVillageModel.areContentsTheSame relies on this, so a change to either flag or to
        // any village property marks the item as changed.
        if (o instanceof SavedVillageModel) {
            SavedVillageModel that = (SavedVillageModel) o;
            return (this.saved == that.isSaved())
                 && (this.expired == that.isExpired())
                 && (this.village.equals(that.getVillage()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.saved ? 1231 : 1237;
        h *= 1000003;
        h ^= this.expired ? 1231 : 1237;
        h *= 1000003;
        h ^= this.village.hashCode();
        return h;
    }
    
}
