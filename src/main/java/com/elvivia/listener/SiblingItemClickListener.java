/*
 * Callbacks for the delete and edit actions on a sibling row.
 */
package com.elvivia.listener;

import android.view.View;

public interface SiblingItemClickListener {
    void onSiblingDeleteClick(View view, int position);
    void onSiblingEditClick(View view, int position);
}
