package com.elvivia.listener;

import android.view.View;

/**
 * Row tap plus a loadMoreData request carrying a position.
 */
public interface RecycleItemClickWithPaginationListener {
    void onItemClick(View view, int position);
    void loadMoreData(int position);
}
