/*
 * Builds the holder for layout_pfa_language. inflate inflates the layout and passes its root to
 * bind, which finds an icon, a card and a title under the root before the private constructor
 * stores them.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views with an id in the layout_pfa_language layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class LayoutPfaLanguageBinding implements ViewBinding {
  /**
   * Unlike the dialog holders, the container here is not the root. mcvContainer is a
   * MaterialCardView found below the root, and the root is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutPfaLanguageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon, @NonNull MaterialCardView mcvContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static LayoutPfaLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs. The
    // parent only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_pfa_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. After a break it names the missing view, such as
    // com.garrenex.printfromanywhere:id/mcvContainer.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to FrameLayout only here, after all three lookups, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new LayoutPfaLanguageBinding((FrameLayout) rootView, ivIcon, mcvContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
