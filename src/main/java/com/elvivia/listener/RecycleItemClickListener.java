/*
 * Callback for a tap on a list row, given its view and position.
 */
package com.elvivia.listener;

import android.view.View;

public interface RecycleItemClickListener {
    void onItemClick(View view, int position);
}
