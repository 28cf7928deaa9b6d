package com.ixlemex.android.base.mappers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Mappers {

    private Mappers() {
    }

    /**
     * Returns a new mutable list in source order; null results are kept and a null source gives
     * an empty list.
     */
    public static <F, T> List<T> mapCollection(Collection<F> source, Mapper<F, T> mapper) {
        List<T> result = new ArrayList<>();
        if (source != null) {
            for (F item : source) {
                result.add(mapper.map(item));
            }
        }
        return result;
    }
}
