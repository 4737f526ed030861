/*
 * Binds the layout_pfa_icon layout: inflate loads it and passes the root to bind, which finds five
 * child views by id and only then casts the root to FrameLayout. Unlike the category bindings,
 * none of the public fields is the root itself, so the root is reachable only through getRoot. The
 * first child found missing ends the search, and bind throws a NullPointerException naming its id.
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

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printfromanywhere.R;
import com.theophrast.ui.widget.SquareImageView;

public final class LayoutPfaIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutPfaIconBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivIcon,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSelection,
      @NonNull MaterialCardView mcvContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivSelection = ivSelection;
    this.mcvContainer = mcvContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below so that the parent only supplies layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_pfa_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go in the order ivIcon, ivPlay, ivSelection, mcvContainer, tvTitle, and id is
      // overwritten before each, so id marks the view being sought when a break happens.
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
      // The view with this id must be a MaterialCardView; the assignment casts whatever the lookup
      // returns.
      MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new LayoutPfaIconBinding((FrameLayout) rootView, ivIcon, ivPlay, ivSelection,
          mcvContainer, tvTitle);
    }
    // For example, if ivIcon and ivPlay exist but ivSelection does not, id still holds
    // R.id.ivSelection, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
