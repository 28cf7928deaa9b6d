/*
 * Request contract exposing a string key; MemoryStorage keys its entries by it.
 */
package com.ixlemex.android.base.data.query;

public interface Query {
    String getKey();
}
