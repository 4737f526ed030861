/*
 * Ties the settings screen's view tree to typed, final fields. Both inflate overloads build the
 * tree from R.layout.activity_pfa_setting and pass its root to bind, which looks up each required
 * id in a fixed order and throws on the first miss. Most entries are nested layouts, each found as
 * a plain View and immediately wrapped by its own binding class. Nine are wrapped by
 * LayoutPfaSettingItemBinding, and one each by the switch, label and ad native bindings. bind
 * calls the private constructor only after every lookup succeeds, and the root LinearLayout ends
 * up in both rootView and llContainer.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as llContainer, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  /**
   * Found under R.id.banner and typed as a CollapsingToolbarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutPfaSettingItemBinding ltContact;

  @NonNull
  public final LayoutPfaSettingItemBinding ltFeedback;

  @NonNull
  public final LayoutPfaSettingItemBinding ltGuide;

  @NonNull
  public final LayoutPfaSettingItemBinding ltHelp;

  @NonNull
  public final LayoutPfaSettingItemBinding ltLanguage;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  /**
   * This row is bound with LayoutPfaSettingItemSwitchBinding and ltVersion with
   * LayoutPfaSettingItemLabelBinding. Their fields therefore come from different binding classes
   * than the nine rows typed LayoutPfaSettingItemBinding.
   */
  @NonNull
  public final LayoutPfaSettingItemSwitchBinding ltNotification;

  @NonNull
  public final LayoutPfaSettingItemBinding ltPrivacy;

  @NonNull
  public final LayoutPfaSettingItemBinding ltRate;

  @NonNull
  public final LayoutPfaSettingItemBinding ltShare;

  @NonNull
  public final LayoutPfaSettingItemBinding ltTerms;

  @NonNull
  public final LayoutPfaSettingItemLabelBinding ltVersion;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every looked-up view has been found; arguments
   * follow field order.
   */
  private ActivityPfaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull LinearLayout llContainer,
      @NonNull LayoutPfaSettingItemBinding ltContact,
      @NonNull LayoutPfaSettingItemBinding ltFeedback, @NonNull LayoutPfaSettingItemBinding ltGuide,
      @NonNull LayoutPfaSettingItemBinding ltHelp, @NonNull LayoutPfaSettingItemBinding ltLanguage,
      @NonNull LayoutAdNativeBinding ltNative,
      @NonNull LayoutPfaSettingItemSwitchBinding ltNotification,
      @NonNull LayoutPfaSettingItemBinding ltPrivacy, @NonNull LayoutPfaSettingItemBinding ltRate,
      @NonNull LayoutPfaSettingItemBinding ltShare, @NonNull LayoutPfaSettingItemBinding ltTerms,
      @NonNull LayoutPfaSettingItemLabelBinding ltVersion, @NonNull NestedScrollView nsvContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.llContainer = llContainer;
    this.ltContact = ltContact;
    this.ltFeedback = ltFeedback;
    this.ltGuide = ltGuide;
    this.ltHelp = ltHelp;
    this.ltLanguage = ltLanguage;
    this.ltNative = ltNative;
    this.ltNotification = ltNotification;
    this.ltPrivacy = ltPrivacy;
    this.ltRate = ltRate;
    this.ltShare = ltShare;
    this.ltTerms = ltTerms;
    this.ltVersion = ltVersion;
    this.nsvContainer = nsvContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * adding getRoot to a view tree is left to the caller.
   */
  @NonNull
  public static ActivityPfaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent only lets
    // the inflater build layout params that suit it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pfa_setting, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required id among its descendants. A missing
   * view gives a NullPointerException naming that id, and a different root type gives a
   * ClassCastException at the llContainer cast.
   */
  @NonNull
  public static ActivityPfaSettingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. If the four top views and ltContact are found but ltFeedback
    // is missing, the block exits with id equal to R.id.ltFeedback, and nothing after it is
    // searched.
    missingId: {
      id = R.id.ablBackground;
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.banner;
      CollapsingToolbarLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // llContainer is the root itself, taken by cast with no lookup and no id assigned, so it can
      // never be the view reported missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ltContact;
      View ltContact = ViewBindings.findChildViewById(rootView, id);
      if (ltContact == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup. Rows bound early are therefore already
      // built, then dropped, when a later view turns out to be missing.
      LayoutPfaSettingItemBinding binding_ltContact = LayoutPfaSettingItemBinding.bind(ltContact);

      id = R.id.ltFeedback;
      View ltFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ltFeedback == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltFeedback = LayoutPfaSettingItemBinding.bind(ltFeedback);

      id = R.id.ltGuide;
      View ltGuide = ViewBindings.findChildViewById(rootView, id);
      if (ltGuide == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltGuide = LayoutPfaSettingItemBinding.bind(ltGuide);

      id = R.id.ltHelp;
      View ltHelp = ViewBindings.findChildViewById(rootView, id);
      if (ltHelp == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltHelp = LayoutPfaSettingItemBinding.bind(ltHelp);

      id = R.id.ltLanguage;
      View ltLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ltLanguage == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltLanguage = LayoutPfaSettingItemBinding.bind(ltLanguage);

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.ltNotification;
      View ltNotification = ViewBindings.findChildViewById(rootView, id);
      if (ltNotification == null) {
        break missingId;
      }
      // The notification row is the only one wrapped by the switch binding, so its binding type
      // differs from the neighbouring rows.
      LayoutPfaSettingItemSwitchBinding binding_ltNotification = LayoutPfaSettingItemSwitchBinding.bind(ltNotification);

      id = R.id.ltPrivacy;
      View ltPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ltPrivacy == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltPrivacy = LayoutPfaSettingItemBinding.bind(ltPrivacy);

      id = R.id.ltRate;
      View ltRate = ViewBindings.findChildViewById(rootView, id);
      if (ltRate == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltRate = LayoutPfaSettingItemBinding.bind(ltRate);

      id = R.id.ltShare;
      View ltShare = ViewBindings.findChildViewById(rootView, id);
      if (ltShare == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltShare = LayoutPfaSettingItemBinding.bind(ltShare);

      id = R.id.ltTerms;
      View ltTerms = ViewBindings.findChildViewById(rootView, id);
      if (ltTerms == null) {
        break missingId;
      }
      LayoutPfaSettingItemBinding binding_ltTerms = LayoutPfaSettingItemBinding.bind(ltTerms);

      id = R.id.ltVersion;
      View ltVersion = ViewBindings.findChildViewById(rootView, id);
      if (ltVersion == null) {
        break missingId;
      }
      // The version row is wrapped by the label binding rather than the item binding used for the
      // nine other rows.
      LayoutPfaSettingItemLabelBinding binding_ltVersion = LayoutPfaSettingItemLabelBinding.bind(ltVersion);

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through llContainer, as a separate
      // field, so the two fields refer to one LinearLayout.
      return new ActivityPfaSettingBinding((LinearLayout) rootView, ablBackground, banner, ivBack,
          ivBackground, llContainer, binding_ltContact, binding_ltFeedback, binding_ltGuide,
          binding_ltHelp, binding_ltLanguage, binding_ltNative, binding_ltNotification,
          binding_ltPrivacy, binding_ltRate, binding_ltShare, binding_ltTerms, binding_ltVersion,
          nsvContainer, toolbar);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
