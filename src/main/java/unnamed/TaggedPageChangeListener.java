/*
 * Relays ViewPager2 page events to one of several screens, chosen by an integer tag fixed at
 * construction. The target object is cast to that screen's type each time an event arrives. On
 * page selection, it updates the dashboard's tabs; the onboarding screen's badge, trust text,
 * button label and analytics; the studio hub's filter highlight, title and chip scroll; the PDF
 * viewer's session callback; or the printer screen's dot indicator. On scroll-state changes, only
 * the printer screen reacts, by cancelling or rescheduling its sliderRunnable task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.pdf.core.CustomPdfViewer;
import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TaggedPageChangeListener extends ViewPager2.OnPageChangeCallback {
   // Selects which kind of target this listener forwards page events to.
   public final int tag;
   /**
    * Cast to the type the tag selects only when an event arrives, so a mismatched tag and target
    * fail with ClassCastException at that point and not at construction.
    */
   public final Object target;

   @Override
   public final void onPageSelected(int position) {
        // Tags 0, 1, 2, 4 and 5 are handled by name; any other tag ignores the event.
        switch (this.tag) {
       case 4:
          CustomPdfViewer pdfViewer = (CustomPdfViewer)this.target;
          // Nothing happens when the viewer has no session action set.
          ActionHandler action = pdfViewer.pdfSession;
          if (action != null) {
             action.invoke(position);
          }

          return;
       case 5:
          PrinterFragment printerFragment = (PrinterFragment)this.target;
          Context context = printerFragment.getContext();
          // Nothing changes while the fragment has no context, since the drawables are loaded
          // through it.
          if (context != null) {
             PrinterFragmentBinding receiptBinding = printerFragment.binding;
             LinearLayout indicator = (LinearLayout) receiptBinding.llSliderDots;
             int dotCount = indicator.getChildCount();
             // Sizes convert dp to pixels with truncation. At density 3.0 the active dot is 42 by
             // 15 px, inactive dots are 15 by 15 px, and each dot has side margins of 7 px (7.5
             // truncated).
             float density = printerFragment.getResources().getDisplayMetrics().density;
             int selectedW = (int)(14.0F * density);
             int h = (int)(5.0F * density);
             int margin = (int)(2.5F * density);

             for (int i = 0; i < dotCount; ++i) {
                PrinterFragmentBinding receiptBinding1 = printerFragment.binding;
                LinearLayout indicator1 = (LinearLayout) receiptBinding1.llSliderDots;
                 View child = indicator1.getChildAt(i);
                 // Children that are not ImageViews are left untouched.
                 ImageView imageView = child instanceof ImageView ? (ImageView) child : null;
                if (imageView != null) {
                   boolean isActive = i == position;
                   int drawableId = isActive ? R.drawable.bg_indicator_dot_active : R.drawable.bg_indicator_dot_inactive;
                   imageView.setImageDrawable(context.getDrawable(drawableId));
                   // Only the selected dot is widened; every dot gets a new LayoutParams object on
                   // each selection.
                   int width = isActive ? selectedW : h;
                    android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(width, h);
                   params.setMargins(margin, 0, margin, 0);
                   imageView.setLayoutParams(params);
                }
             }
          }

          return;
       default:
          return;
       case 0:
          ActivityDashboard dashboard = (ActivityDashboard)this.target;
          dashboard.updateTabSelection(position);
          return;
       case 1:
          ActivityOnboarding onboarding = (ActivityOnboarding)this.target;
          ArrayList data = onboarding.pages;
          onboarding.updateIndicator(position);
          OnboardingBinding viewBinding = onboarding.binding;
          if (viewBinding == null) {
             // Kotlin's lateinit check always throws here, so the throw null that follows is never
             // reached.
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
          } else {
             TextView badgeView = (TextView) viewBinding.tvHighlightBadge;
              OnboardingItem item = (OnboardingItem) data.get(position);
             // The badge text is set from the page's item before the trust-text step below.
             badgeView.setText(item.highlightBadge);
             if (position >= 0 && position < data.size()) {
                 OnboardingItem slideItem = (OnboardingItem)data.get(position);
                viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                } else {
                   CharSequence currentText = ((TextView) viewBinding.tvTrustText).getText();
                   String trustText = slideItem.trustText;
                   // The trust container fades out only when the text differs, so reselecting a
                   // page with the same trust text animates nothing. Any running animation is
                   // cancelled first, and an ActionRunnable built with code 4, the screen and the
                   // item runs when the 90 ms fade ends.
                   if (!Intrinsics.areEqual(currentText, trustText)) {
                      viewBinding = onboarding.binding;
                      if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                      }

                      ((LinearLayout) viewBinding.llTrustContainer).animate().cancel();
                      viewBinding = onboarding.binding;
                       if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                      }

                      ((LinearLayout) viewBinding.llTrustContainer).animate().alpha(0.0F).setDuration(90L).withEndAction(new ActionRunnable(4, onboarding, slideItem)).start();
                   }
                }
             }

             int pageCount = data.size();
             // The last page shows the get-started label and every other page shows continue; with
             // 4 pages, only position 3 gets the get-started label.
             if (position == pageCount - 1) {
                 viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                }

                ((TextView) viewBinding.tvBtnText).setText(onboarding.getString(R.string.btn_get_started_now));
             } else {
                viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                }

                ((TextView) viewBinding.tvBtnText).setText(onboarding.getString(R.string.continue_));
             }

              // Each selection logs one onboarding_slide_view event that carries the page index.
              Map map = Collections.singletonMap("slide_index", position);
             Analytics.logEvent("onboarding_slide_view", map);
             // This return keeps case 1 from falling through into case 2.
             return;
          }
       case 2:
          ActivityStudioHub studioHub = (ActivityStudioHub)this.target;
          CharSequence title;
          TextView titleView;
           // getOrNull yields null for a position outside filterTypes, and the title then falls
           // back to the generic hub title.
           StudioType selectedType = (StudioType) CollectionsKt.getOrNull((List) studioHub.filterTypes, position);
          studioHub.applyFilterHighlight(selectedType);
          StudioHubBinding hubBinding = studioHub.binding;
          if (hubBinding == null) {
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
          } else {
             titleView = hubBinding.tvHeaderTitle;
             if (selectedType != null) {
                title = selectedType.getDisplayName();
             } else {
                title = studioHub.getString(R.string.studio_hub_title);
             }

             titleView.setText(title);
             // A chip exists only when the position is within the chipViews list. The
             // ActionRunnable with code 8 is posted to the chip scroll view's queue rather than
             // run at once.
             LinearLayout chip = (LinearLayout) CollectionsKt.getOrNull((List)studioHub.chipViews.getValue(), position);
            if (chip != null) {
               hubBinding = studioHub.binding;
               if (hubBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               hubBinding.hsvFilterChips.post(new ActionRunnable(8, chip, studioHub));
            }

         }
         return;
      }
   }

   @Override
   public void onPageScrollStateChanged(int state) {
        // Only tag 5 handles scroll-state changes; every other tag ignores them.
        switch (this.tag) {
       case 5:
          PrinterFragment printerFragment = (PrinterFragment)this.target;
          Handler handler = printerFragment.handler;
          HideIndicatorTask sliderRunnable = printerFragment.sliderRunnable;
          // State 0 (idle) removes any pending slider task and posts it again 3800 ms later, so
          // only one copy is queued. State 1 (dragging) only cancels it, and state 2 (settling)
          // changes nothing.
          if (state != 0) {
             if (state == 1) {
                handler.removeCallbacks(sliderRunnable);
             }
          } else {
             handler.removeCallbacks(sliderRunnable);
             handler.postDelayed(sliderRunnable, 3800L);
          }
      }
   }

   /**
    * The casts in the switches require the target's runtime type to match the tag: 0 dashboard, 1
    * onboarding, 2 studio hub, 4 PDF viewer, 5 printer fragment.
    */
   public TaggedPageChangeListener(int tag, Object target) {
      super();
      this.tag = tag;
      this.target = target;
   }
}
