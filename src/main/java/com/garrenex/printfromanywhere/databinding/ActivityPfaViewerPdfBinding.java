/*
 * Links the activity_pfa_viewer_pdf layout to code. inflate produces the view tree, and bind
 * fetches nine views by id, from btnGo through tvTitle, returning a binding only when every one
 * exists. Unlike the bindings here that have an ad slot, this one holds no nested binding:
 * flBanner is kept as a plain FrameLayout, and pdfView is the PDFView class of the barteksc viewer
 * library.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed handles to the views with an id in the activity_pfa_viewer_pdf layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfaViewerPdfBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind; the nine other fields are views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final EditText etPage;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPrint;

  /**
   * Typed as the library's PDFView, so a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nine lookups returned views.
   */
  private ActivityPfaViewerPdfBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo, @NonNull EditText etPage, @NonNull FrameLayout flBanner, @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivPrint, @NonNull PDFView pdfView, @NonNull TextView tvPage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.etPage = etPage;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPrint = ivPrint;
    this.pdfView = pdfView;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaViewerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaViewerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root even when attachToParent is true, which bind
    // requires. The parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_pfa_viewer_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaViewerPdfBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the throw, with id still holding the id
    // just tried.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.etPage;
      EditText etPage = ViewBindings.findChildViewById(rootView, id);
      if (etPage == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      // Seventh of nine lookups, so a missing pdfView is reported only when btnGo through ivPrint
      // were all found.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPfaViewerPdfBinding((LinearLayout) rootView, btnGo, etPage, flBanner, ivBack, ivInfo, ivPrint, pdfView, tvPage, tvTitle);
    }
    // Turns the numeric id into its resource name, for example one ending in "id/etPage", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
