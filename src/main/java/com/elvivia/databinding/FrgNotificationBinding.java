/*
 * Exposes the notification screen's views as final references set once by a subclass constructor:
 * a RecyclerView, the SwipeRefreshLayout container and the tvNoData text view.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of frg_notification.
 */
public abstract class FrgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Passes the observed-field count to ViewDataBinding before storing the three views, which
   * cannot change afterwards.
   */
  protected FrgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotificationList,
      SwipeRefreshLayout swipeContainer,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationList = rvNotificationList;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
  }
}
