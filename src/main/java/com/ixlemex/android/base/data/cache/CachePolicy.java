/*
 * Lifetime rule checked against an entry's save time in milliseconds; the private constructor
 * means only an unlimited policy can be built.
 */
package com.ixlemex.android.base.data.cache;

/**
 * How long a cached value stays valid.
 */
public class CachePolicy<T> {

    private final long mLifetime;

    private CachePolicy(long lifetime) {
        mLifetime = lifetime;
    }

    public static <T> CachePolicy<T> infinite() {
        return new CachePolicy<>(Long.MAX_VALUE);
    }

    public boolean isValid(long savedAt) {
        // Valid while elapsed time is below the lifetime: saved 1000 ms ago against a 5000 ms
        // lifetime gives true.
        return System.currentTimeMillis() - savedAt < mLifetime;
    }
}
