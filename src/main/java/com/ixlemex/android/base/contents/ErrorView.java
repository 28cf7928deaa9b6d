/*
 * Single-method contract for showing an error message given as a string.
 */
package com.ixlemex.android.base.contents;

public interface ErrorView {
    void showError(String message);
}
