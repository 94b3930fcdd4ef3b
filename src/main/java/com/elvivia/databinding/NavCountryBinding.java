/*
 * Base type that exposes the search field and list of a country panel as public final fields, set
 * once in the constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of nav_country.
 */
public abstract class NavCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView rvRecycleList;

  /**
   * Only the two views are passed; ViewDataBinding keeps the root through _root.
   */
  protected NavCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch,
      RecyclerView rvRecycleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rvRecycleList = rvRecycleList;
  }
}
