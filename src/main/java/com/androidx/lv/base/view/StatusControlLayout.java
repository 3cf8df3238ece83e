/*
 * Inflates the four status layouts once without attaching them, so nothing shows until showView
 * puts one in. The same retry listener serves both the error and the no-network view.
 */
package com.androidx.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.cstoboiu5re2.yl006.R;

/**
 * Shows one status view (loading, empty, error, no network) over the content, or none.
 * status: 0 content, 1 error, 2 loading, 3 no network, 4 empty.
 */
public class StatusControlLayout extends FrameLayout {
    public int status;
    public View statusView;
    public final View loadingView;
    public final View emptyView;
    public final View errorView;
    public final View noNetView;

    public StatusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to false these views stay out of the frame; passing this still
        // gives them layout params that fit it.
        loadingView = inflater.inflate(R.layout.base_status_loading, this, false);
        emptyView = inflater.inflate(R.layout.base_status_empty, this, false);
        errorView = inflater.inflate(R.layout.base_status_error, this, false);
        noNetView = inflater.inflate(R.layout.base_status_no_net, this, false);
    }

    /** Replaces the shown status view with view. */
    public void showView(View view) {
        // Removes every child, including content added from XML, so afterwards view is the only
        // child.
        removeAllViews();
        addView(view);
        statusView = view;
    }

    /** The retry of the error and no-network views. */
    public void setOnRetryListener(View.OnClickListener listener) {
        // Both the error and the no-network layouts must contain tv_retry; otherwise findViewById
        // returns null and this line throws.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(listener);
        noNetView.findViewById(R.id.tv_retry).setOnClickListener(listener);
    }
}
