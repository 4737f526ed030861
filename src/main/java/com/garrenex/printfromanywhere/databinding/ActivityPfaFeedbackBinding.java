/*
 * Gives final, typed references to the views of the activity_pfa_feedback layout, on the same path
 * as the dashboard binding. inflate builds the tree from that layout, bind looks up each view by
 * id in a fixed order, and the private constructor stores the results. The first id not found
 * stops bind with a NullPointerException naming that view. Here toolbar is a plain Toolbar view,
 * and llContainer is the root itself rather than a child that was looked up.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The same object as rootView: bind sets it by casting the root, not through an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The only nested binding in this class; the views of the included ad layout are reached through
   * it.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind calls it, and only once every reference has been found.
   */
  private ActivityPfaFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout banner,
      @NonNull EditText etFeedback, @NonNull FrameLayout flSend, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llContainer,
      @NonNull LayoutAdNativeBinding ltNative, @NonNull NestedScrollView nsvContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.banner = banner;
    this.etFeedback = etFeedback;
    this.flSend = flSend;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.llContainer = llContainer;
    this.ltNative = ltNative;
    this.nsvContainer = nsvContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind; attaching happens
    // afterwards by hand, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_pfa_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still set to the view
    // that was missing.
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

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.flSend;
      FrameLayout flSend = ViewBindings.findChildViewById(rootView, id);
      if (flSend == null) {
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

      // No lookup takes place and id is not updated, so this step has no missing-view path; a root
      // that is not a LinearLayout throws a ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // Can throw from inside LayoutAdNativeBinding if the included layout lacks one of its own
      // required views.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up directly as an androidx Toolbar, with no nested binding, unlike the dashboard's
      // toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPfaFeedbackBinding((LinearLayout) rootView, ablBackground, banner,
          etFeedback, flSend, ivBack, ivBackground, llContainer, binding_ltNative, nsvContainer,
          toolbar);
    }
    // For example, a layout without etFeedback leaves id at R.id.etFeedback, and the message ends
    // with that view's resource name, ":id/etFeedback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
