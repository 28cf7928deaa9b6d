/*
 * Binds an action to a view's long press.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import android.view.View;

public class ViewBindingAdapter {

    public interface Action {
        void action(View view);
    }

    public static void setAdapter(View view, Action action) {
        view.setOnLongClickListener(v -> {
            // Returning true marks the long press as handled, so no ordinary click follows it.
            action.action(v); return true;
        });
    }
}
