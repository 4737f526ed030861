/*
 * Connects the activity_pfapermission_storage layout to code. inflate builds the tree, and bind
 * looks up flAllow, tvSubTitle and tvTitle in that order, calling the private constructor only
 * when all three exist. No nested binding is involved, so every field is a view taken straight
 * from the layout.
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
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the activity_pfapermission_storage layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfapermissionStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAllow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private ActivityPfapermissionStorageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAllow, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAllow = flAllow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfapermissionStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfapermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pfapermission_storage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfapermissionStorageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flAllow;
      FrameLayout flAllow = ViewBindings.findChildViewById(rootView, id);
      if (flAllow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // Checked only once flAllow was found; the first missing id ends the search.
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a wrong root type fails only
      // when every id is present.
      return new ActivityPfapermissionStorageBinding((LinearLayout) rootView, flAllow, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tvSubTitle absent, the message ends in "id/tvSubTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
