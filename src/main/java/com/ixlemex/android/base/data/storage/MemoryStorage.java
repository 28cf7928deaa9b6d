package com.ixlemex.android.base.data.storage;

import com.ixlemex.android.base.data.cache.CachePolicy;
import com.ixlemex.android.base.data.query.Query;

import io.reactivex.Maybe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory cache keyed by {@link Query#getKey()} that keeps at most maxSize entries, dropping the
 * least recently used. get completes empty on a miss or when the policy says the entry is stale.
 */
public class MemoryStorage<Q extends Query, V> {

    private final Map<String, Entry<V>> mEntries;

    public MemoryStorage(final int maxSize) {
        mEntries = new LinkedHashMap<String, Entry<V>>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Entry<V>> eldest) {
                return size() > maxSize;
            }
        };
    }

    public Maybe<V> get(Q query, CachePolicy<V> policy) {
        return Maybe.fromCallable(() -> {
            synchronized (mEntries) {
                Entry<V> entry = mEntries.get(query.getKey());
                return entry != null && policy.isValid(entry.mSavedAt) ? entry.mValue : null;
            }
        });
    }

    public void put(Q query, V value) {
        synchronized (mEntries) {
            mEntries.put(query.getKey(), new Entry<>(value));
        }
    }

    private static final class Entry<V> {
        private final V mValue;
        private final long mSavedAt = System.currentTimeMillis();

        private Entry(V value) {
            mValue = value;
        }
    }
}
