/*
 * Binds the layout_pfa_icon_list layout: inflate loads it and calls bind, which finds the square
 * icon and the play image by id and then casts the root to FrameLayout. A missing child makes bind
 * throw a NullPointerException naming that id.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;
import com.theophrast.ui.widget.SquareImageView;

public final class LayoutPfaIconListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  private LayoutPfaIconListBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivIcon,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; it is attached by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pfa_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaIconListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // ivIcon is searched first, so if both children are missing only ivIcon is reported.
      id = R.id.ivIcon;
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type only surfaces as
      // ClassCastException once both children exist.
      return new LayoutPfaIconListBinding((FrameLayout) rootView, ivIcon, ivPlay);
    }
    // For example, with ivIcon present and ivPlay absent, id holds R.id.ivPlay and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
