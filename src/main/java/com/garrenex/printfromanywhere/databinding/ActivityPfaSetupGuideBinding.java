/*
 * Connects the activity_pfa_setup_guide layout to code. inflate builds the view tree and hands its
 * root to bind, which finds ivBack, ltNative and rvList in that order and only then calls the
 * private constructor. The ltNative view is not kept itself but wrapped in a
 * LayoutAdNativeBinding, so callers reach the ad views through ltNative's own fields.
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

/**
 * Typed handles to the views with an id in the activity_pfa_setup_guide layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfaSetupGuideBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root it gets; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPfaSetupGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LayoutAdNativeBinding ltNative, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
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
  public static ActivityPfaSetupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaSetupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout's own root, not parent.
    // When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_pfa_setup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaSetupGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing.
    missingId: {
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
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityPfaSetupGuideBinding((LinearLayout) rootView, ivBack, binding_ltNative, rvList);
    }
    // getResourceName gives the full name, for example one ending in "id/rvList" when only rvList
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
