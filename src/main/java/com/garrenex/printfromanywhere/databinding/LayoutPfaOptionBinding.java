/*
 * Binds the layout_pfa_option layout: inflate loads it and passes the root to bind, which casts
 * the root as flOption, then finds the image and the text by id. flOption is the root itself, so
 * it and rootView are one view. The first missing child stops the lookups, and bind throws a
 * NullPointerException naming it.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOption;

  private LayoutPfaOptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOption,
      @NonNull ImageView ivOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.ivOption = ivOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params from the XML here; it is attached by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pfa_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root cast comes before both lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child could be reported.
      FrameLayout flOption = (FrameLayout) rootView;

      // ivOption is sought before tvOption, so if both are absent only ivOption is named.
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new LayoutPfaOptionBinding((FrameLayout) rootView, flOption, ivOption, tvOption);
    }
    // For example, with ivOption found and tvOption absent, id holds R.id.tvOption and the message
    // gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
