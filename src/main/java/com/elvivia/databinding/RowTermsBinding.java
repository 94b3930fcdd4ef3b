/*
 * Gives typed, non-null access to the single name text view of one terms row, stored once in the
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of row_terms.
 */
public abstract class RowTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  protected RowTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
