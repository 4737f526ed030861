/*
 * Binds the layout_pfa_toolbar resource: a FrameLayout root containing a top LinearLayout, premium
 * and settings ImageViews, a title and a notify view. inflate creates the tree and passes the root
 * to bind, which casts the root to FrameLayout and then finds five children by id. The first child
 * not found ends binding with a NullPointerException that names its resource id. flToolbar is the
 * root itself, so it is always present.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * Declared and looked up as a LinearLayout, so the view with this id must be one.
   */
  @NonNull
  public final LinearLayout flTop;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class under this id binds.
   */
  @NonNull
  public final View vNotify;

  private LayoutPfaToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flToolbar,
      @NonNull LinearLayout flTop, @NonNull ImageView ivPremium, @NonNull ImageView ivSetting,
      @NonNull TextView tvTitle, @NonNull View vNotify) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.flTop = flTop;
    this.ivPremium = ivPremium;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
    this.vNotify = vNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. When attachToParent is true the root is added
    // afterwards, and bind still gets the layout root.
    View root = inflater.inflate(R.layout.layout_pfa_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    FrameLayout flToolbar = (FrameLayout) rootView;

    // flToolbar above is cast before the labeled block, so a root of the wrong type fails before
    // any child is checked.
    int id;
    missingId: {
      // Children are checked in the order flTop, ivPremium, ivSetting, tvTitle, vNotify. If
      // ivSetting and vNotify are both absent, the error names ivSetting.
      id = R.id.flTop;
      LinearLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNotify;
      View vNotify = ViewBindings.findChildViewById(rootView, id);
      if (vNotify == null) {
        break missingId;
      }

      // Every child was found, so each @NonNull field receives a non-null view.
      return new LayoutPfaToolbarBinding((FrameLayout) rootView, flToolbar, flTop, ivPremium,
          ivSetting, tvTitle, vNotify);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
