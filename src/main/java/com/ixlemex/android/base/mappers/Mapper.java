/*
 * Single-step conversion from one type to another, applied per element by Mappers.
 */
package com.ixlemex.android.base.mappers;

public interface Mapper<F, T> {
    T map(F from);
}
