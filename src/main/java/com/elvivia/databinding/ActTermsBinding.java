/*
 * Base binding for the terms layout. It exposes the RecyclerView with id rvTermsCondition as a
 * final non-null field, set once from the subclass constructor.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of act_terms.
 */
public abstract class ActTermsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTermsCondition;

  protected ActTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTermsCondition = rvTermsCondition;
  }
}
