/*
 * Binds the views of activity_pfa_select_language to typed fields along the same inflate-then-bind
 * path. inflate builds the tree and passes its root to bind, which resolves six child views and
 * only then constructs the binding. Unlike the language screen's binding, the root here is a
 * FrameLayout and there is no ivBack or flBanner field, so code using those fields cannot move to
 * this binding unchanged.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaSelectLanguageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to FrameLayout, so the layout's root element must stay a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after all six views are known to be non-null.
   */
  private ActivityPfaSelectLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout banner,
      @NonNull FrameLayout flSave, @NonNull ImageView ivBackground, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.banner = banner;
    this.flSave = flSave;
    this.ivBackground = ivBackground;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the root itself for bind. The flag is honoured by
    // addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pfa_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the exception, which reports only the first missing id in this
    // order; if ivBackground and toolbar are both absent, ivBackground is named.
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

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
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

      return new ActivityPfaSelectLanguageBinding((FrameLayout) rootView, ablBackground, banner,
          flSave, ivBackground, rvList, toolbar);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
