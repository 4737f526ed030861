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

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

/**
 * One listener class whose behaviour is chosen by tag. The target must be of the type that tag
 * expects, or the first event throws ClassCastException.
 */
public final class TaggedPageChangeListener extends PageChangeListener {
   // Selects which kind of target this listener forwards page events to.
   public final int tag;
   public final Object target;

   @Override
   public final void onPageSelected(int position) {
        // Tags 0 to 5 are handled by name. Any other tag, including 6, falls to default and treats
        // target as a FragmentMaxLifecycleEnforcer.
        switch (this.tag) {
        case 3:
             try {
                ArrayList listeners = (ArrayList)this.target;

                // The size is read once before the loop, so listeners added during dispatch are
                // not called until the next event.
                for (int i = 0, size = listeners.size(); i < size; i++) {
                   PageChangeListener listener = (PageChangeListener) listeners.get(i);
                   listener.onPageSelected(position);
                }

             } catch (ConcurrentModificationException e) {
                Logger2.error("Adding and removing callbacks during dispatch to callbacks is not supported", e);
             }
          return;
       case 4:
          CustomPdfViewer pdfViewer = (CustomPdfViewer)this.target;
          ActionHandler action = pdfViewer.pdfSession;
          // With no pdfSession the selection is dropped, not queued.
          if (action != null) {
             action.invoke(position);
          }

          return;
       case 5:
          PrinterFragment printerFragment = (PrinterFragment)this.target;
          Context context = printerFragment.getContext();
          // A fragment with no context gets no dot update for this page.
          if (context != null) {
             BluetoothReceiptBinding receiptBinding = printerFragment.binding;
             LinearLayout indicator = (LinearLayout) receiptBinding.indicatorContainer;
             int dotCount = indicator.getChildCount();
             float density = printerFragment.getResources().getDisplayMetrics().density;
             // At density 2.0 the active dot is 28 by 10 px, inactive dots are 10 by 10 px, and
             // each dot has 5 px on both sides.
             int selectedW = (int)(14.0F * density);
             int h = (int)(5.0F * density);
             int margin = (int)(2.5F * density);

             for (int i = 0; i < dotCount; ++i) {
                BluetoothReceiptBinding receiptBinding1 = printerFragment.binding;
                LinearLayout indicator1 = (LinearLayout) receiptBinding1.indicatorContainer;
                 View child = indicator1.getChildAt(i);
                 // A child that is not an ImageView is skipped but still takes its index, so dot i
                 // always pairs with page i.
                 ImageView imageView = child instanceof ImageView ? (ImageView) child : null;
                if (imageView != null) {
                   boolean isActive = i == position;
                   int drawableId = isActive ? R.drawable.bg_indicator_dot_active : R.drawable.bg_indicator_dot_inactive;
                   imageView.setImageDrawable(context.getDrawable(drawableId));
                   int width = isActive ? selectedW : h;
                    // Fresh params each time, so the active dot's wider size never sticks to a dot
                    // that is no longer selected.
                    android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(width, h);
                   params.setMargins(margin, 0, margin, 0);
                   imageView.setLayoutParams(params);
                }
             }
          }

          return;
       default:
          ((FragmentMaxLifecycleEnforcer)this.target).updateFragmentMaxLifecycle(false);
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
             // The binding must be set before any page change. When it is null this path never
             // returns normally.
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
          } else {
             TextView badgeView = (TextView) viewBinding.badgeText;
              OnboardingItem item = (OnboardingItem) data.get(position);
             badgeView.setText(item.highlightBadge);
             if (position >= 0 && position < data.size()) {
                 OnboardingItem slideItem = (OnboardingItem)data.get(position);
                viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                } else {
                   CharSequence currentText = ((TextView) viewBinding.trustTextView).getText();
                   String trustText = slideItem.trustText;
                   // The fade runs only when the trust text really changes, so selecting the same
                   // slide again does not flash it.
                   if (!Intrinsics.areEqual(currentText, trustText)) {
                      viewBinding = onboarding.binding;
                      if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                      }

                      ((LinearLayout) viewBinding.trustContainer).animate().cancel();
                      viewBinding = onboarding.binding;
                       if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         throw null;
                      }

                      ((LinearLayout) viewBinding.trustContainer).animate().alpha(0.0F).setDuration(90L).withEndAction(new ActionRunnable(4, onboarding, slideItem)).start();
                   }
                }
             }

             int pageCount = data.size();
             // Only the last page shows the get-started label. Every other page shows continue.
             if (position == pageCount - 1) {
                 viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                }

                ((TextView) viewBinding.actionButton).setText(onboarding.getString(R.string.btn_get_started_now));
             } else {
                viewBinding = onboarding.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
                }

                ((TextView) viewBinding.actionButton).setText(onboarding.getString(R.string.continue_));
             }

              // Logged on every selection with the zero-based slide index.
              Map map = Collections.singletonMap("slide_index", position);
             Analytics.logEvent("onboarding_slide_view", map);
             return;
          }
       case 2:
          ActivityStudioHub studioHub = (ActivityStudioHub)this.target;
          CharSequence title;
          TextView titleView;
           StudioType selectedType = (StudioType) CollectionsKt.getOrNull(position, studioHub.filterTypes);
          // selectedType is null when position has no matching filter type. The title then falls
          // back to the generic hub title.
          studioHub.applyFilterHighlight(selectedType);
          StudioHubBinding hubBinding = studioHub.binding;
          if (hubBinding == null) {
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
          } else {
             titleView = (TextView) hubBinding.titleText;
             if (selectedType != null) {
                title = selectedType.getDisplayName();
             } else {
                title = studioHub.getString(R.string.studio_hub_title);
             }

             titleView.setText(title);
             LinearLayout chip = (LinearLayout) CollectionsKt.getOrNull(position, (List)studioHub.chipViews.getValue());
            if (chip != null) {
               hubBinding = studioHub.binding;
               if (hubBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((HorizontalScrollView) hubBinding.chipScrollView).post(new ActionRunnable(8, chip, studioHub));
            }

         }
         return;
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Only the fan-out list (tag 3) gets scroll offsets. Every other tag ignores them.
      if (this.tag == 3) {
         try {
              ArrayList listeners = (ArrayList)this.target;

            for (int i = 0, size = listeners.size(); i < size; i++) {
               PageChangeListener listener = (PageChangeListener) listeners.get(i);
               listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

         } catch (ConcurrentModificationException e) {
            Logger2.error("Adding and removing callbacks during dispatch to callbacks is not supported", e);
         }
      }
   }

   @Override
   public void onPageScrollStateChanged(int state) {
        switch (this.tag) {
        case 3:
             try {
                ArrayList listeners = (ArrayList)this.target;

                for (int i = 0, size = listeners.size(); i < size; i++) {
                   PageChangeListener listener = (PageChangeListener) listeners.get(i);
                   listener.onPageScrollStateChanged(state);
                }

             } catch (ConcurrentModificationException e) {
                Logger2.error("Adding and removing callbacks during dispatch to callbacks is not supported", e);
             }
          return;
       case 6:
          ((FragmentMaxLifecycleEnforcer)this.target).updateFragmentMaxLifecycle(false);
          return;
       case 5:
          PrinterFragment printerFragment = (PrinterFragment)this.target;
          Handler handler = printerFragment.handler;
          HideIndicatorTask sliderRunnable = printerFragment.sliderRunnable;
          // Idle (0) restarts the 3.8 s timer, and dragging (1) cancels it. Settling (2) leaves
          // any pending timer alone.
          if (state != 0) {
             if (state == 1) {
                handler.removeCallbacks(sliderRunnable);
             }
          } else {
             // Removing first keeps at most one pending run, however often idle is reported.
             handler.removeCallbacks(sliderRunnable);
             handler.postDelayed(sliderRunnable, 3800L);
          }
      }
   }

   public TaggedPageChangeListener(int tag, Object target) {
      super();
      this.tag = tag;
      this.target = target;
   }

   /**
    * The default form is the fan-out listener, with an empty list of sub-listeners.
    */
   public TaggedPageChangeListener() {
      super();
      this.tag = 3;
      this.target = new ArrayList<>(3);
   }
}
