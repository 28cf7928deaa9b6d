// Stand-in for com.kennyc.view.MultiStateView (not served): shows the content, error, empty or loading view of the set state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the child for the set state: the views named by msv_errorView, msv_emptyView and
 * msv_loadingView, plus the last child as content. Unlike the library, it ignores msv_viewState
 * and always starts on content.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;

    private static final List<String> STATE_ATTRS = Arrays.asList(null, "msv_errorView", "msv_emptyView", "msv_loadingView");

    private final SparseArray<View> mViews = new SparseArray<>();
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int state = STATE_ATTRS.indexOf(attrs.getAttributeName(i));
            if (state > 0) {
                View view = LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), this, false);
                mViews.put(state, view);
                addView(view);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mViews.put(VIEW_STATE_CONTENT, getChildAt(getChildCount() - 1));
        setViewState(mViewState);
    }

    public void setViewState(int state) {
        mViewState = state;
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setVisibility(mViews.keyAt(i) == state ? VISIBLE : GONE);
        }
    }
}
