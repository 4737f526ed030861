/*
 * Binds the views of the language layout, activity_pfa_language, to typed fields. inflate builds
 * the tree and passes its root to bind, and bind resolves the eight child views before calling the
 * private constructor. No state is kept beyond these final references into one view tree, whose
 * LinearLayout root getRoot returns.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance comes from bind, after all eight views have been checked to be
   * non-null.
   */
  private ActivityPfaLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout banner,
      @NonNull FrameLayout flBanner, @NonNull FrameLayout flSave, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.banner = banner;
    this.flBanner = flBanner;
    this.flSave = flSave;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the layout root rather than the parent, which
    // is what bind must receive. addView below does the attaching instead, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pfa_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out of this block to the exception below, so only the
    // earliest missing id in this order is reported; for example, if both flSave and rvList are
    // missing, the message names flSave.
    missingId: {
      id = R.id.ablBackground;
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.banner;
      CollapsingToolbarLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPfaLanguageBinding((LinearLayout) rootView, ablBackground, banner,
          flBanner, flSave, ivBack, ivBackground, rvList, toolbar);
    }
    // id holds the failed lookup's id, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
