/*
 * Binds the layout_pfa_setup_guide_step resource, one step of a setup guide with a step label, a
 * bullet, a note card and two note rows, each a LinearLayout with its own TextView. inflate builds
 * the tree and calls bind, which resolves seven children by id in a fixed order. All seven are
 * required: the first absent one stops binding with a NullPointerException carrying its resource
 * name. The root must be a FrameLayout, since bind casts it to build the binding.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printfromanywhere.R;

public final class LayoutPfaSetupGuideStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container for the first note row; tvNote1 is its text. llNote2 and tvNote2 form the second row
   * the same way.
   */
  @NonNull
  public final LinearLayout llNote1;

  @NonNull
  public final LinearLayout llNote2;

  /**
   * Card that holds the notes; it is found directly under the root by id like the rows inside it.
   */
  @NonNull
  public final MaterialCardView mcvNote;

  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  /**
   * Checked last in bind, so it is only reported as missing when the six earlier views were all
   * found.
   */
  @NonNull
  public final TextView tvStep;

  private LayoutPfaSetupGuideStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNote1, @NonNull LinearLayout llNote2,
      @NonNull MaterialCardView mcvNote, @NonNull TextView tvBullet, @NonNull TextView tvNote1,
      @NonNull TextView tvNote2, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.llNote1 = llNote1;
    this.llNote2 = llNote2;
    this.mcvNote = mcvNote;
    this.tvBullet = tvBullet;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaSetupGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaSetupGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time. Attaching is done afterwards by
    // addView, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.layout_pfa_setup_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaSetupGuideStepBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookup order is llNote1, llNote2, mcvNote, tvBullet, tvNote1, tvNote2, tvStep. For
    // example, a layout lacking both mcvNote and tvStep reports mcvNote.
    missingId: {
      id = R.id.llNote1;
      // The generic lookup infers LinearLayout from the target variable; a view of another class
      // under this id throws a ClassCastException here, not the missing-view error.
      LinearLayout llNote1 = ViewBindings.findChildViewById(rootView, id);
      if (llNote1 == null) {
        break missingId;
      }

      id = R.id.llNote2;
      LinearLayout llNote2 = ViewBindings.findChildViewById(rootView, id);
      if (llNote2 == null) {
        break missingId;
      }

      id = R.id.mcvNote;
      MaterialCardView mcvNote = ViewBindings.findChildViewById(rootView, id);
      if (mcvNote == null) {
        break missingId;
      }

      id = R.id.tvBullet;
      TextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a FrameLayout fails only
      // once every child has been found.
      return new LayoutPfaSetupGuideStepBinding((FrameLayout) rootView, llNote1, llNote2, mcvNote,
          tvBullet, tvNote1, tvNote2, tvStep);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
