package com.ixlemex.android.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}
}
