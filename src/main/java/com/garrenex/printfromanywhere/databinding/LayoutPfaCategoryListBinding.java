/*
 * Binds the layout_pfa_category_list layout: inflate loads it and passes the root to bind, which
 * casts the root and then finds an image, two text views and a divider by id in a fixed order. The
 * root FrameLayout is stored both as rootView and as flCat, so those fields are the same view. The
 * first child that cannot be found stops the lookups, and bind throws a NullPointerException
 * naming that id.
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
import com.theophrast.ui.widget.SquareImageView;

public final class LayoutPfaCategoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCat;

  @NonNull
  public final SquareImageView sivCat;

  @NonNull
  public final TextView tvCatSub;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final View vCatDivider;

  private LayoutPfaCategoryListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCat,
      @NonNull SquareImageView sivCat, @NonNull TextView tvCatSub, @NonNull TextView tvCatTitle,
      @NonNull View vCatDivider) {
    this.rootView = rootView;
    this.flCat = flCat;
    this.sivCat = sivCat;
    this.tvCatSub = tvCatSub;
    this.tvCatTitle = tvCatTitle;
    this.vCatDivider = vCatDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pfa_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaCategoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // flCat is the root itself rather than a looked-up child, and a non-FrameLayout root throws
      // ClassCastException here before any lookup.
      FrameLayout flCat = (FrameLayout) rootView;

      // The lookups run in the order sivCat, tvCatSub, tvCatTitle, vCatDivider, and each one
      // overwrites id, so the break always leaves id set to the first view that was missing.
      id = R.id.sivCat;
      SquareImageView sivCat = ViewBindings.findChildViewById(rootView, id);
      if (sivCat == null) {
        break missingId;
      }

      id = R.id.tvCatSub;
      TextView tvCatSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCatSub == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.vCatDivider;
      View vCatDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCatDivider == null) {
        break missingId;
      }

      return new LayoutPfaCategoryListBinding((FrameLayout) rootView, flCat, sivCat, tvCatSub,
          tvCatTitle, vCatDivider);
    }
    // For example, if sivCat and tvCatSub are found but both tvCatTitle and vCatDivider are
    // missing, the break happens at tvCatTitle and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
