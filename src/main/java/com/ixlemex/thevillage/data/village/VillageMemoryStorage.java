/*
 * Keeps lists of villages in memory, keyed by the location query that produced them, so the
 * repository can reuse an earlier network result.
 */
package com.ixlemex.thevillage.data.village;

import com.ixlemex.android.base.data.storage.MemoryStorage;
import com.ixlemex.thevillage.domain.query.LocationQuery;
import com.ixlemex.thevillage.domain.village.VillageModel;

import java.util.List;

import javax.inject.Inject;

public class VillageMemoryStorage extends MemoryStorage<LocationQuery, List<VillageModel>> {

    @Inject
    VillageMemoryStorage() {
        super(1);
    }

}
