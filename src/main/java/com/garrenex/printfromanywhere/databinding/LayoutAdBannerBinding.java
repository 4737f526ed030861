/*
 * Binds the banner ad layout, holding the ad container and the shimmer placeholder beside it.
 * Either inflate overload passes the new root to bind, which requires both children and otherwise
 * throws with the missing ID's resource name.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrenex.printfromanywhere.R;

public final class LayoutAdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child looked up by ID, a separate view from rootView.
   */
  @NonNull
  public final FrameLayout flAd;

  /**
   * The lookup is generic, so a view with this ID that is not a ShimmerFrameLayout fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShimmerFrameLayout sflShimmerBanner;

  private LayoutAdBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ShimmerFrameLayout sflShimmerBanner) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.sflShimmerBanner = sflShimmerBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.sflShimmerBanner;
      ShimmerFrameLayout sflShimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerBanner == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-FrameLayout root fails with
      // ClassCastException even when both children exist.
      return new LayoutAdBannerBinding((FrameLayout) rootView, flAd, sflShimmerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
