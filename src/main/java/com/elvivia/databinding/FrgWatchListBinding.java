/*
 * Exposes the watch list screen's RecyclerView, its SwipeRefreshLayout container and the tvNoData
 * text view as public final references. A concrete subclass sets them once through the protected
 * constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of frg_watch_list.
 */
public abstract class FrgWatchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWatchList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Forwards the component, root and field count to ViewDataBinding before fixing the three view
   * references.
   */
  protected FrgWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWatchList,
      SwipeRefreshLayout swipeContainer,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWatchList = rvWatchList;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }
}
