/*
 * Ties the activity_pfa_setup_guide_step layout to typed fields. inflate builds the tree, and bind
 * looks up banner, ivBack, ltNative and rvList one after another, returning a binding only when
 * all four are present. ltNative comes back as a nested LayoutAdNativeBinding built from the found
 * view, and banner is the CollapsingToolbarLayout from the material library.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Typed handles to the views with an id in the activity_pfa_setup_guide_step layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfaSetupGuideStepBinding implements ViewBinding {
  /**
   * getRoot hands this back unchanged; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPfaSetupGuideStepBinding(@NonNull LinearLayout rootView, @NonNull CollapsingToolbarLayout banner, @NonNull ImageView ivBack, @NonNull LayoutAdNativeBinding ltNative, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ltNative = ltNative;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaSetupGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the caller adds the view to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaSetupGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pfa_setup_guide_step, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaSetupGuideStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      CollapsingToolbarLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // Bound as soon as ltNative is found and before rvList is checked, so an exception from the
      // nested bind comes first.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityPfaSetupGuideStepBinding((LinearLayout) rootView, banner, ivBack, binding_ltNative, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
