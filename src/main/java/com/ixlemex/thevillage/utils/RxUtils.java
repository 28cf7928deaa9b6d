/*
 * All owners share this one static registry. Both manage forms go through a single synchronized
 * put, and unsubscribe takes out the owner's whole map at once.
 */
package com.ixlemex.thevillage.utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps subscriptions per owner (compared by identity) until unsubscribe(owner) disposes them. A
 * tagged subscription replaces and disposes the one the owner registered earlier under that tag.
 */
public final class RxUtils {

    /**
     * Maps each owner to its own key-to-subscription map. An owner stays referenced here until
     * unsubscribe is called for it.
     */
    private static final Map<Object, Map<Object, Disposable>> sOwners = new IdentityHashMap<>();

    private RxUtils() {
    }

    public static void manage(Object owner, Disposable disposable) {
        // The key is the disposable itself, so untagged subscriptions never replace one another.
        put(owner, disposable, disposable);
    }

    public static void manage(Object owner, String tag, Disposable disposable) {
        put(owner, tag, disposable);
    }

    public static synchronized void unsubscribe(Object owner) {
        Map<Object, Disposable> disposables = sOwners.remove(owner);
        if (disposables != null) {
            for (Disposable disposable : disposables.values()) {
                disposable.dispose();
            }
        }
    }

    private static synchronized void put(Object owner, Object key, Disposable disposable) {
        Map<Object, Disposable> disposables = sOwners.get(owner);
        if (disposables == null) {
            disposables = new HashMap<>();
            sOwners.put(owner, disposables);
        }
        Disposable previous = disposables.put(key, disposable);
        // Registering the same disposable again under its key must not dispose it.
        if (previous != null && previous != disposable) {
            previous.dispose();
        }
    }
}
