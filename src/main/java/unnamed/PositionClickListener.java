/*
 * Click listener that applies a fixed position to one of several targets chosen by kind: a quiz
 * question count, a pager page, an options adapter color, a breadcrumb path, a palette color or a
 * segmented tab. The target is stored as Object and cast in each branch, so kind and target type
 * must match or the click throws ClassCastException. Where a branch checks a binding or path
 * adapter and finds null, it throws an uninitialized-property exception.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.projects.ui.ActivityStudioHub;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.SegmentedTabBarView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final int position;

   public PositionClickListener(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   /**
    * The path argument is not stored; this constructor always selects the breadcrumb branch, kind
    * 3.
    */
   public PositionClickListener(MixedListAdapter adapter, FilePath path, int position) {
      this.kind = 3;
      this.target = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      int position = this.position;
      Object target = this.target;
      switch(kind) {
      case 0:
         ActivityQuizCreate quizCreate = (ActivityQuizCreate)target;
         // The count is stored, shown as text and then reported through onQuestionCountChanged, in
         // that order.
         quizCreate.questionCount = position;
         var quizBinding = quizCreate.binding;
         if (quizBinding != null) {
            quizBinding.questionCountText.setText(String.valueOf(position));
            quizCreate.onQuestionCountChanged();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         break;
      case 1:
         ActivityStudioHub hub = (ActivityStudioHub)target;
         StudioHubBinding hubBinding = hub.binding;
         if (hubBinding != null) {
            // Moves the pager only when the page differs, with smooth scrolling.
            if (((ViewPager2)hubBinding.vpCategoryTemplates).getCurrentItem() != position) {
               hubBinding = hub.binding;
               if (hubBinding != null) {
                  ((ViewPager2)hubBinding.vpCategoryTemplates).setCurrentItem(position, true);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         break;
      case 2:
         EditorOptionsAdapter optionsAdapter = (EditorOptionsAdapter)target;
         // All rows are redrawn so the old and new selection both update before the host callback
         // receives the position.
         optionsAdapter.selectedColor = position;
         optionsAdapter.notifyDataSetChanged();
         ((Function1)optionsAdapter.host).invoke(position);
         break;
      case 3:
         MixedListAdapter pathOwner = (MixedListAdapter)target;
         FileListFragment fragment = (FileListFragment)pathOwner.extra;
         if (fragment != null) {
            FileAdapter fileAdapter = fragment.adapter;
            // Breadcrumb taps are ignored when there is no fragment or file adapter, or while the
            // file adapter is in selection mode.
            if (fileAdapter != null && !fileAdapter.selectionMode) {
               MixedListAdapter pathAdapter = fragment.pathAdapter;
               if (pathAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapterPath");
                  throw null;
               }

               // Going back to an earlier path segment drops all deeper ones.
               if (position < ((ArrayList)pathAdapter.items).size() - 1) {
                  pathAdapter = fragment.pathAdapter;
                  if (pathAdapter != null) {
                     ArrayList items = (ArrayList)pathAdapter.items;

                     // Trims from the end until the tapped segment is last: with five segments and
                     // position 1, three removals leave two.
                     while(items.size() > position + 1) {
                        items.remove(items.size() - 1);
                     }

                     pathAdapter.notifyDataSetChanged();
                     Object last = items.get(items.size() - 1);
                     FilePath current = (FilePath)last;
                     // Reloads the listing for the new last segment, then scrolls the breadcrumb
                     // row to its end.
                     fragment.loadFiles(true);
                     pathAdapter = fragment.pathAdapter;
                     if (pathAdapter != null) {
                        if (((ArrayList)pathAdapter.items).size() > 0) {
                           var fileBinding = fragment.binding;
                           RecyclerView pathList = (RecyclerView)fileBinding.pathList;
                           MixedListAdapter latest = fragment.pathAdapter;
                           if (latest != null) {
                              pathList.smoothScrollToPosition(((ArrayList)latest.items).size() - 1);
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("adapterPath");
                              throw null;
                           }
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterPath");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("adapterPath");
                     throw null;
                  }
               }
            }
         }
         break;
      case 4:
         ColorPalettePickerView palette = (ColorPalettePickerView)target;
         // The palette updates its own selection before the optional callback receives the same
         // value.
         palette.setSelectedColor(position);
         Function1 colorCallback = palette.onColorSelected;
         if (colorCallback != null) {
            colorCallback.invoke(Integer.valueOf(position));
         }
         break;
      default:
         SegmentedTabBarView tabBar = (SegmentedTabBarView)target;
         // A tap on the selected tab does nothing, not even the callback. An out-of-range position
         // leaves the selection unchanged but still invokes the callback.
         if (tabBar.selectedIndex != position) {
            ArrayList tabs = tabBar.tabViews;
            if (position >= 0 && position < tabs.size()) {
               tabBar.selectedIndex = position;
               int color = tabBar.getContext().getColor(R.color.textColor);
               int size = tabs.size();
               int index = 0;
               int cursor = 0;

               while(cursor < size) {
                  Object tab = tabs.get(cursor);
                  ++cursor;
                  int next = index + 1;
                  // The index only goes negative on int overflow, which throws instead of coloring
                  // a wrong tab.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  ((TextView)tab).setTextColor(index == tabBar.selectedIndex ? -1 : color);
                  index = next;
               }

               tabBar.selectTab(tabBar.selectedIndex, true);
            }

            Function1 tabCallback = tabBar.onTabSelected;
            if (tabCallback != null) {
               tabCallback.invoke(Integer.valueOf(position));
            }
         }
      }

   }
}
