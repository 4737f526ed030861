/*
 * Binds the layout_pfa_shimmer_banner resource, whose only bound view is its FrameLayout root.
 * inflate builds the tree and passes the root to bind, which does no child lookups and so never
 * raises the missing-view error of the other bindings.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaShimmerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root under another name, so shimmer and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout shimmer;

  private LayoutPfaShimmerBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches separately, so bind receives the
    // root.
    View root = inflater.inflate(R.layout.layout_pfa_shimmer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaShimmerBannerBinding bind(@NonNull View rootView) {
    // The only failure besides the cast below: a null root throws with the text "rootView" before
    // any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout shimmer = (FrameLayout) rootView;

    return new LayoutPfaShimmerBannerBinding((FrameLayout) rootView, shimmer);
  }
}
