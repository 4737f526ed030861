/*
 * Binds the dialog_pfa_open_as layout: a FrameLayout root holding five included rows bound through
 * LayoutPfaOpenAsBinding, plus a close label. inflate creates the tree and hands it to bind, which
 * casts the root. For each row, bind finds its view and binds it immediately before moving to the
 * next id, ending with tvClose. All rows share one binding type, so the caller tells them apart
 * only by which field it reads.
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

/**
 * Typed handles to the views with an id in the dialog_pfa_open_as layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaOpenAsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding for the row under ltImage. ltMusic, ltOther, ltText and ltVideo below follow
   * the same form with their own ids.
   */
  @NonNull
  public final LayoutPfaOpenAsBinding ltImage;

  @NonNull
  public final LayoutPfaOpenAsBinding ltMusic;

  @NonNull
  public final LayoutPfaOpenAsBinding ltOther;

  @NonNull
  public final LayoutPfaOpenAsBinding ltText;

  @NonNull
  public final LayoutPfaOpenAsBinding ltVideo;

  @NonNull
  public final TextView tvClose;

  /**
   * Private: bind is the only caller, and it passes the root twice, as rootView and as
   * flContainer.
   */
  private DialogPfaOpenAsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull LayoutPfaOpenAsBinding ltImage, @NonNull LayoutPfaOpenAsBinding ltMusic, @NonNull LayoutPfaOpenAsBinding ltOther, @NonNull LayoutPfaOpenAsBinding ltText, @NonNull LayoutPfaOpenAsBinding ltVideo, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ltImage = ltImage;
    this.ltMusic = ltMusic;
    this.ltOther = ltOther;
    this.ltText = ltText;
    this.ltVideo = ltVideo;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaOpenAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; this method adds it itself when attachToParent is true,
   * so that case needs a non-null parent.
   */
  @NonNull
  public static DialogPfaOpenAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_open_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaOpenAsBinding bind(@NonNull View rootView) {
    // Each step sets id first, so a failed lookup leaves it naming that view. With ltText missing,
    // the image, music and other rows are already bound and id is R.id.ltText.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ltImage;
      View ltImage = ViewBindings.findChildViewById(rootView, id);
      if (ltImage == null) {
        break missingId;
      }
      // Bound straight after its lookup, so a failure inside a nested bind is thrown here, before
      // ltMusic or any later id is searched for.
      LayoutPfaOpenAsBinding binding_ltImage = LayoutPfaOpenAsBinding.bind(ltImage);

      id = R.id.ltMusic;
      View ltMusic = ViewBindings.findChildViewById(rootView, id);
      if (ltMusic == null) {
        break missingId;
      }
      LayoutPfaOpenAsBinding binding_ltMusic = LayoutPfaOpenAsBinding.bind(ltMusic);

      id = R.id.ltOther;
      View ltOther = ViewBindings.findChildViewById(rootView, id);
      if (ltOther == null) {
        break missingId;
      }
      LayoutPfaOpenAsBinding binding_ltOther = LayoutPfaOpenAsBinding.bind(ltOther);

      id = R.id.ltText;
      View ltText = ViewBindings.findChildViewById(rootView, id);
      if (ltText == null) {
        break missingId;
      }
      LayoutPfaOpenAsBinding binding_ltText = LayoutPfaOpenAsBinding.bind(ltText);

      id = R.id.ltVideo;
      View ltVideo = ViewBindings.findChildViewById(rootView, id);
      if (ltVideo == null) {
        break missingId;
      }
      LayoutPfaOpenAsBinding binding_ltVideo = LayoutPfaOpenAsBinding.bind(ltVideo);

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogPfaOpenAsBinding((FrameLayout) rootView, flContainer, binding_ltImage, binding_ltMusic, binding_ltOther, binding_ltText, binding_ltVideo, tvClose);
    }
    // The resource name of the last id tried is appended to the message, so it reports one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
