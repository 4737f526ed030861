/*
 * Binds the layout_pfa_open_as layout: inflate loads it and calls bind, which treats the root
 * FrameLayout as flOption and finds the single tvOption text view by id. flOption and rootView are
 * the same view. If tvOption cannot be found, bind throws a NullPointerException naming it.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaOpenAsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final TextView tvOption;

  private LayoutPfaOpenAsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOption,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaOpenAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaOpenAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pfa_open_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaOpenAsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast first, so a non-FrameLayout root fails with ClassCastException before the
      // text view is sought.
      FrameLayout flOption = (FrameLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new LayoutPfaOpenAsBinding((FrameLayout) rootView, flOption, tvOption);
    }
    // Only one child is looked up, so the message can only ever name tvOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
