/*
 * Binds the native ad layout: an ad container plus three shimmer views. bind checks them in the
 * order flAd, sflShimmer, sflShimmerSmall1, sflShimmerSmall2 and throws at the first missing one,
 * so a returned binding holds all four. Both inflate overloads end in bind.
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

public final class LayoutAdNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Assigned from a generic lookup, so a view with this ID that is not a ShimmerFrameLayout throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShimmerFrameLayout sflShimmer;

  @NonNull
  public final ShimmerFrameLayout sflShimmerSmall1;

  @NonNull
  public final ShimmerFrameLayout sflShimmerSmall2;

  private LayoutAdNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ShimmerFrameLayout sflShimmer, @NonNull ShimmerFrameLayout sflShimmerSmall1,
      @NonNull ShimmerFrameLayout sflShimmerSmall2) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.sflShimmer = sflShimmer;
    this.sflShimmerSmall1 = sflShimmerSmall1;
    this.sflShimmerSmall2 = sflShimmerSmall2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdNativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.sflShimmer;
      ShimmerFrameLayout sflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmer == null) {
        break missingId;
      }

      id = R.id.sflShimmerSmall1;
      ShimmerFrameLayout sflShimmerSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerSmall1 == null) {
        break missingId;
      }

      id = R.id.sflShimmerSmall2;
      ShimmerFrameLayout sflShimmerSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerSmall2 == null) {
        break missingId;
      }

      // The root is cast here, after the four lookups, so a root of the wrong type fails only once
      // all children are found.
      return new LayoutAdNativeBinding((FrameLayout) rootView, flAd, sflShimmer, sflShimmerSmall1,
          sflShimmerSmall2);
    }
    // id keeps the failed lookup; if sflShimmerSmall1 and sflShimmerSmall2 are both missing, only
    // sflShimmerSmall1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
