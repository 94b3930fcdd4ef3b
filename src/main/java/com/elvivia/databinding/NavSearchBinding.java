/*
 * Base type for the search panel: a done text view, the query field and the result list, set once
 * from the subclass's mapped views and never reassigned.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of nav_search.
 */
public abstract class NavSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rvRecycleList;

  /**
   * The Impl passes slot 1 as btnDone, slot 2 as edtSearch and slot 3 as rvRecycleList.
   */
  protected NavSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone,
      AppCompatEditText edtSearch,
      RecyclerView rvRecycleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.edtSearch = edtSearch;
    this.rvRecycleList = rvRecycleList;
  }
}
