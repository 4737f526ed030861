/*
 * Binds the intro layout's views to typed fields so callers reach them without repeated lookups.
 * Either inflate overload builds the view tree from R.layout.activity_pfa_intro and hands it to
 * bind. bind looks up each required child by id and wraps the nested ltNative layout in its own
 * LayoutAdNativeBinding. It calls the private constructor only when all five lookups succeed.
 * Every field is final and set once, and getRoot returns the LinearLayout the layout was inflated
 * as.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGo;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final CustomShapePagerIndicator piStep;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final LoopingViewPager vpStep;

  private ActivityPfaIntroBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGo,
      @NonNull LayoutAdNativeBinding ltNative, @NonNull CustomShapePagerIndicator piStep,
      @NonNull TextView tvGo, @NonNull LoopingViewPager vpStep) {
    this.rootView = rootView;
    this.flGo = flGo;
    this.ltNative = ltNative;
    this.piStep = piStep;
    this.tvGo = tvGo;
    this.vpStep = vpStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Passing parent only lets
    // it build layout params that suit that parent, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_pfa_intro, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaIntroBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if flGo is found but
    // ltNative is not, the block exits with id equal to R.id.ltNative, and piStep, tvGo and vpStep
    // are never searched.
    missingId: {
      id = R.id.flGo;
      FrameLayout flGo = ViewBindings.findChildViewById(rootView, id);
      if (flGo == null) {
        break missingId;
      }

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // The nested layout is found as a plain View and its children are bound by
      // LayoutAdNativeBinding.bind. The ltNative field keeps that nested binding, not the View.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.piStep;
      CustomShapePagerIndicator piStep = ViewBindings.findChildViewById(rootView, id);
      if (piStep == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.vpStep;
      LoopingViewPager vpStep = ViewBindings.findChildViewById(rootView, id);
      if (vpStep == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityPfaIntroBinding((LinearLayout) rootView, flGo, binding_ltNative, piStep,
          tvGo, vpStep);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
