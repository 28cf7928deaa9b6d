package com.ixlemex.android.mvp.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}
}
