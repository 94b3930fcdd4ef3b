package com.elvivia.listener;

import android.view.View;

/**
 * Row tap plus a loadMoreData request carrying the next page number.
 */
public interface RecycleItemClickWithPaginationListener {
    void onItemClick(View view, int position);
    void loadMoreData(int page);
}
