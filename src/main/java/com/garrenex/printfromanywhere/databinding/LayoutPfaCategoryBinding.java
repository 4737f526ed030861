/*
 * Turns the layout_pfa_category layout into typed view references: inflate loads the layout and
 * hands its root to bind, which casts the root, finds the image and text children by id, and
 * builds the binding. The root FrameLayout is stored both as rootView and as flCat, so those two
 * fields point at one view. If a child is missing, bind throws a NullPointerException that names
 * the absent id.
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

public final class LayoutPfaCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCat;

  @NonNull
  public final SquareImageView sivCat;

  @NonNull
  public final TextView tvCat;

  private LayoutPfaCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCat,
      @NonNull SquareImageView sivCat, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.flCat = flCat;
    this.sivCat = sivCat;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent generates layout params for the inflated root, so the root's
    // own layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params from the XML without
    // adding the view; the addView below then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pfa_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout flCat = (FrameLayout) rootView;

      id = R.id.sivCat;
      SquareImageView sivCat = ViewBindings.findChildViewById(rootView, id);
      if (sivCat == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      return new LayoutPfaCategoryBinding((FrameLayout) rootView, flCat, sivCat, tvCat);
    }
    // id still holds the last id tried; if sivCat is found but tvCat is not, the message names
    // tvCat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
