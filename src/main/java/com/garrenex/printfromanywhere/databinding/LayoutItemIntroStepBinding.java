/*
 * Binds an intro step layout with one image and two text views under a FrameLayout root. Both
 * inflate overloads route through bind, which finds ivStep, tvStep and tvStepSub in order and
 * throws with the first missing ID's resource name, so no field of a returned binding is null.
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

public final class LayoutItemIntroStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepSub;

  private LayoutItemIntroStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStep,
      @NonNull TextView tvStep, @NonNull TextView tvStepSub) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.tvStep = tvStep;
    this.tvStepSub = tvStepSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIntroStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIntroStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_intro_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIntroStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepSub;
      TextView tvStepSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSub == null) {
        break missingId;
      }

      // The root cast comes last, so a non-FrameLayout root throws ClassCastException only after
      // all three children are found.
      return new LayoutItemIntroStepBinding((FrameLayout) rootView, ivStep, tvStep, tvStepSub);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
