/*
 * Binds the layout_pfa_setup_guide resource: a FrameLayout root holding a card, a square icon and
 * a title. inflate creates the tree and calls bind, which casts the root first and then finds
 * ivIcon, mcvContainer and tvTitle by id. The first one not found is reported in a
 * NullPointerException. The SquareImageView and MaterialCardView types come from the imported
 * widget and Material libraries, so the layout must use those classes for these ids.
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

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printfromanywhere.R;
import com.theophrast.ui.widget.SquareImageView;

public final class LayoutPfaSetupGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SquareImageView ivIcon;

  /**
   * Found by id under the root, the same way as the other children, even though it is itself a
   * container.
   */
  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutPfaSetupGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SquareImageView ivIcon,
      @NonNull MaterialCardView mcvContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.mcvContainer = mcvContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaSetupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaSetupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. The root is added to parent afterwards when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_pfa_setup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaSetupGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    FrameLayout flContainer = (FrameLayout) rootView;

    // flContainer above is the root cast before the labeled block, so a root that is not a
    // FrameLayout fails with a ClassCastException before any child is checked.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break carries the id of the view that was not
      // found; the order is ivIcon, mcvContainer, tvTitle.
      id = R.id.ivIcon;
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mcvContainer;
      MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPfaSetupGuideBinding((FrameLayout) rootView, flContainer, ivIcon,
          mcvContainer, tvTitle);
    }
    // Only reached after a break; a complete layout returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
