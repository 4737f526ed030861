/*
 * Binds the layout_pfa_list_detail layout, whose root is a LinearLayout: inflate loads it and
 * passes the root to bind, which looks up nine child views by id and then builds the binding.
 * Unlike the option and category bindings, flContainer here is a child found by id, not the root,
 * so rootView and flContainer are different views. The root cast happens only after every lookup
 * succeeds. If any child is absent, bind throws a NullPointerException naming the first one it
 * could not find.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printfromanywhere.R;
import com.theophrast.ui.widget.SquareImageView;

public final class LayoutPfaListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id; it is not the same view as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextView tvField1;

  @NonNull
  public final TextView tvField2;

  @NonNull
  public final TextView tvField3;

  @NonNull
  public final TextView tvTitle;

  private LayoutPfaListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SquareImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelection, @NonNull MaterialCardView mcvContainer,
      @NonNull TextView tvField1, @NonNull TextView tvField2, @NonNull TextView tvField3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivSelection = ivSelection;
    this.mcvContainer = mcvContainer;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvField3 = tvField3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params from the XML; the addView
    // below does the attaching and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_pfa_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaListDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The search order is flContainer, ivIcon, ivPlay, ivSelection, mcvContainer, tvField1,
      // tvField2, tvField3, tvTitle, and each step overwrites id before the lookup.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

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

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.mcvContainer;
      MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      // The three field text views are each required, so a layout that omits any of them fails the
      // bind even if it has the title.
      id = R.id.tvField1;
      TextView tvField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvField1 == null) {
        break missingId;
      }

      id = R.id.tvField2;
      TextView tvField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvField2 == null) {
        break missingId;
      }

      id = R.id.tvField3;
      TextView tvField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvField3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      return new LayoutPfaListDetailBinding((LinearLayout) rootView, flContainer, ivIcon, ivPlay,
          ivSelection, mcvContainer, tvField1, tvField2, tvField3, tvTitle);
    }
    // For example, if the first five views are found but tvField1 and tvField3 are both missing,
    // the break happens at tvField1, id holds R.id.tvField1, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
