/*
 * Wraps a village for a sorted list, where two items are the same item when their village ids
 * match, and have the same contents when they are fully equal. Instances are made through create.
 */
package com.ixlemex.thevillage.domain.village;

import com.ixlemex.android.ui.sorted_list.SortedEntity;

public abstract class SavedVillageModel implements SortedEntity {

    abstract public boolean isSaved();

    abstract public boolean isExpired();

    abstract public VillageModel getVillage();

    public static SavedVillageModel create(boolean saved, boolean expired, VillageModel villageModel) {
        return new AutoValue_SavedVillageModel(saved, expired, villageModel);
    }

    @Override
    public boolean areItemsTheSame(SortedEntity sortedEntity) {
        // Casts the argument without checking its type, so passing another kind of SortedEntity
        // throws ClassCastException. A village whose properties changed but whose id stayed the
        // same still counts as the same item.
        return getVillage().getId() == ((SavedVillageModel) sortedEntity).getVillage().getId();
    }

    @Override
    public boolean areContentsTheSame(SortedEntity sortedEntity) {
        return equals(sortedEntity);
    }
}
