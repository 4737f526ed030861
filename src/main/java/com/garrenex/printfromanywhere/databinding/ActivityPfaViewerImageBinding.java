/*
 * Maps the activity_pfa_viewer_image layout to fields. bind looks up ivBack, ivImage, ivInfo,
 * ivPrint, ltNative and tvTitle in that order, wraps ltNative in its own LayoutAdNativeBinding,
 * and builds the binding through the private constructor. The two inflate overloads are two ways
 * to get a view tree into bind. Four of the fields are ImageViews, so only the id tells ivBack,
 * ivImage, ivInfo and ivPrint apart.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the activity_pfa_viewer_image layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfaViewerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPrint;

  /**
   * A nested binding, not a View: the ad layout's views are reached through its fields.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final TextView tvTitle;

  private ActivityPfaViewerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivInfo, @NonNull ImageView ivPrint, @NonNull LayoutAdNativeBinding ltNative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.ivPrint = ivPrint;
    this.ltNative = ltNative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pfa_viewer_image, parent, false);
    if (attachToParent) {
      // Added after inflating, since inflate was told not to attach and so returned the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaViewerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById looks among rootView's descendants, so the id must sit below the root,
      // not on it.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the first null jumps past this to the
      // throw.
      return new ActivityPfaViewerImageBinding((LinearLayout) rootView, ivBack, ivImage, ivInfo, ivPrint, binding_ltNative, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ivInfo missing, the message ends in "id/ivInfo", and ivPrint, ltNative and tvTitle are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
