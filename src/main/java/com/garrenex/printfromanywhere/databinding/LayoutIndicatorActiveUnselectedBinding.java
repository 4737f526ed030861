/*
 * Wraps only a root FrameLayout, since the layout exposes no child IDs; inflating and binding
 * reduce to a null check and a cast.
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

public final class LayoutIndicatorActiveUnselectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutIndicatorActiveUnselectedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorActiveUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorActiveUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_indicator_active_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorActiveUnselectedBinding bind(@NonNull View rootView) {
    // The only guard here, because a cast of null would pass and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new LayoutIndicatorActiveUnselectedBinding((FrameLayout) rootView);
  }
}
