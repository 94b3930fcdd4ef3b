/*
 * Base type for the side menu header and list: a profile image, the menu RecyclerView and the
 * user-name text, held as public final non-null fields for direct use.
 */
package com.elvivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of nav_menu.
 */
public abstract class NavMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Arguments arrive in alphabetical field order from the Impl, which casts slots 1, 2 and 3 to
   * match.
   */
  protected NavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProfileImage,
      RecyclerView rvMenuList,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
    this.rvMenuList = rvMenuList;
    this.tvUserName = tvUserName;
  }
}
