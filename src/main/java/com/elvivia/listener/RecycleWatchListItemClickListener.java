/*
 * Callbacks for tapping a watch-list row or its remove control.
 */
package com.elvivia.listener;

import android.view.View;

public interface RecycleWatchListItemClickListener {
    void onItemClick(View view, int position);
    void onRemoveItemClick(View view, int position);
}
