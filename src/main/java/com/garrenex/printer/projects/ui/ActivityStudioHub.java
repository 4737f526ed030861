/*
 * Runs the studio hub screen: a row of filter chips above a ViewPager2 of category pages, whose
 * page positions follow the indices of filterTypes. onCreate binds every view by hand and launches
 * a background coroutine task. It then reads an optional studio type from the launching intent and
 * wires the back button, pager adapter, chip clicks and a page-change callback. Finally it jumps
 * to the matching page and sets the chip highlight and header title for that type.
 * applyFilterHighlight restyles the chips for a given type, with null standing for the "all" chip,
 * and every resume refreshes a new StudioProjectRepository.
 */
package com.garrenex.printer.projects.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.model.StudioType;

import java.util.Iterator;
import java.util.List;

import unnamed.AddPhotoClickListener;
import unnamed.AppBaseActivity;
import unnamed.BackgroundTask3;
import unnamed.FileTypeUtils;
import unnamed.PositionClickListener;
import unnamed.StudioHubBinding;
import unnamed.StudioPagerAdapter;
import unnamed.StudioProjectRepository;
import unnamed.TaggedPageChangeListener;
import unnamed.UiActionTask;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// ─────────────────────────────────────────────────────────────────────────────
// Hub Activity
// ─────────────────────────────────────────────────────────────────────────────

public final class ActivityStudioHub extends AppBaseActivity {

    /**
     * Page index used when the intent names no type, or a type that filterTypes does not hold;
     * index 0 holds null, the "all" entry.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate once every view is found; each later use checks it and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public StudioHubBinding binding;

    /**
     * Seven entries: null first for "all", then six studio types in page order. QUIZ is absent, so
     * a QUIZ extra gives indexOf -1 and falls back to DEFAULT_INDEX.
     */
    public final List filterTypes = CollectionsKt.listOf(
        new StudioType[]{null, StudioType.POSTER, StudioType.FRAME, StudioType.CALENDAR, StudioType.LABEL, StudioType.MULTI_PHOTO, StudioType.CUSTOM_PRINT}
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it takes effect ahead of the base class's own onCreate
        // work.
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to LinearLayout for setContentView, so
        // the layout's root must be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_studio_hub, null, false);

        // Look up every view; missingId holds the id of the first one not found
        StudioHubBinding hubBinding = null;
        int missingId;
        // Each lookup first stores its id in missingId, so the labeled break on the first null
        // leaves that id for the error below. hubBinding stays null unless all 25 views are found.
        findViews: {
            missingId = R.id.chipFilterAll;
            LinearLayout chipFilterAll = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterAll == null) break findViews;
            missingId = R.id.chipFilterCalendar;
            LinearLayout chipFilterCalendar = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterCalendar == null) break findViews;
            missingId = R.id.chipFilterCustomPrint;
            LinearLayout chipFilterCustomPrint = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterCustomPrint == null) break findViews;
            missingId = R.id.chipFilterFrame;
            LinearLayout chipFilterFrame = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterFrame == null) break findViews;
            missingId = R.id.chipFilterLabel;
            LinearLayout chipFilterLabel = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterLabel == null) break findViews;
            missingId = R.id.chipFilterMultiPhoto;
            LinearLayout chipFilterMultiPhoto = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterMultiPhoto == null) break findViews;
            missingId = R.id.chipFilterPoster;
            LinearLayout chipFilterPoster = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (chipFilterPoster == null) break findViews;
            missingId = R.id.hsvFilterChips;
            HorizontalScrollView hsvFilterChips = (HorizontalScrollView) ViewBindings.findChildViewById(view, missingId);
            if (hsvFilterChips == null) break findViews;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivBack == null) break findViews;
            missingId = R.id.ivFilterAll;
            ImageView ivFilterAll = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterAll == null) break findViews;
            missingId = R.id.ivFilterCalendar;
            ImageView ivFilterCalendar = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterCalendar == null) break findViews;
            missingId = R.id.ivFilterCustomPrint;
            ImageView ivFilterCustomPrint = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterCustomPrint == null) break findViews;
            missingId = R.id.ivFilterFrame;
            ImageView ivFilterFrame = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterFrame == null) break findViews;
            missingId = R.id.ivFilterLabel;
            ImageView ivFilterLabel = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterLabel == null) break findViews;
            missingId = R.id.ivFilterMultiPhoto;
            ImageView ivFilterMultiPhoto = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterMultiPhoto == null) break findViews;
            missingId = R.id.ivFilterPoster;
            ImageView ivFilterPoster = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivFilterPoster == null) break findViews;
            missingId = R.id.tvFilterAll;
            TextView tvFilterAll = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterAll == null) break findViews;
            missingId = R.id.tvFilterCalendar;
            TextView tvFilterCalendar = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterCalendar == null) break findViews;
            missingId = R.id.tvFilterCustomPrint;
            TextView tvFilterCustomPrint = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterCustomPrint == null) break findViews;
            missingId = R.id.tvFilterFrame;
            TextView tvFilterFrame = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterFrame == null) break findViews;
            missingId = R.id.tvFilterLabel;
            TextView tvFilterLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterLabel == null) break findViews;
            missingId = R.id.tvFilterMultiPhoto;
            TextView tvFilterMultiPhoto = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterMultiPhoto == null) break findViews;
            missingId = R.id.tvFilterPoster;
            TextView tvFilterPoster = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvFilterPoster == null) break findViews;
            missingId = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvHeaderTitle == null) break findViews;
            missingId = R.id.vpCategoryTemplates;
            ViewPager2 vpCategoryTemplates = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
            if (vpCategoryTemplates == null) break findViews;

            hubBinding = new StudioHubBinding();
            hubBinding.chipFilterAll = chipFilterAll;
            hubBinding.chipFilterCalendar = chipFilterCalendar;
            hubBinding.chipFilterCustomPrint = chipFilterCustomPrint;
            hubBinding.chipFilterFrame = chipFilterFrame;
            hubBinding.chipFilterLabel = chipFilterLabel;
            hubBinding.chipFilterMultiPhoto = chipFilterMultiPhoto;
            hubBinding.chipFilterPoster = chipFilterPoster;
            hubBinding.hsvFilterChips = hsvFilterChips;
            hubBinding.ivBack = ivBack;
            hubBinding.ivFilterAll = ivFilterAll;
            hubBinding.ivFilterCalendar = ivFilterCalendar;
            hubBinding.ivFilterCustomPrint = ivFilterCustomPrint;
            hubBinding.ivFilterFrame = ivFilterFrame;
            hubBinding.ivFilterLabel = ivFilterLabel;
            hubBinding.ivFilterMultiPhoto = ivFilterMultiPhoto;
            hubBinding.ivFilterPoster = ivFilterPoster;
            hubBinding.tvFilterAll = tvFilterAll;
            hubBinding.tvFilterCalendar = tvFilterCalendar;
            hubBinding.tvFilterCustomPrint = tvFilterCustomPrint;
            hubBinding.tvFilterFrame = tvFilterFrame;
            hubBinding.tvFilterLabel = tvFilterLabel;
            hubBinding.tvFilterMultiPhoto = tvFilterMultiPhoto;
            hubBinding.tvFilterPoster = tvFilterPoster;
            hubBinding.tvHeaderTitle = tvHeaderTitle;
            hubBinding.vpCategoryTemplates = vpCategoryTemplates;
        }
        // Aborts onCreate with the full resource name of the first absent view, for example the
        // chipFilterCalendar entry when that chip is the first one not found.
        if (hubBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = hubBinding;
        setContentView((LinearLayout) view);
        // Started on the lifecycle scope, so the task is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 6));

        // The extra must be the exact constant name: valueOf is case-sensitive, so "poster" throws
        // and leaves initialType null, unlike StudioType.fromKey. A missing or empty extra also
        // leaves it null, which selects the "all" entry.
        String typeName = getIntent().getStringExtra("extra_studio_type");
        StudioType initialType = null;
        if (typeName != null && typeName.length() != 0) {
            try {
                initialType = Enum.valueOf(StudioType.class, typeName);
            } catch (Exception e) {
                // unknown type name: keep the "all" filter
            }
        }

        // binding was assigned just above, so this check and the ones after it cannot fire during
        // onCreate.
        StudioHubBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");}
        b.ivBack.setOnClickListener(new AddPhotoClickListener(4, this));

        // The pages come from this adapter, and startIndex below is taken from filterTypes, so the
        // adapter's page order must match that list.
        StudioPagerAdapter adapter = new StudioPagerAdapter(this, this);
        StudioHubBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adapterBinding.vpCategoryTemplates.setAdapter(adapter);

        StudioHubBinding pageLimitBinding = this.binding;
        if (pageLimitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Keeps one page on each side of the current one attached, so neighbouring category pages
        // exist before a swipe reaches them.
        pageLimitBinding.vpCategoryTemplates.setOffscreenPageLimit(1);

        // Reading chipViews here builds its list on first access, after binding is set. i is
        // incremented before use, so each chip gets its zero-based position i - 1: the first chip
        // gets 0, the third gets 2. The overflow check can only trip past Integer.MAX_VALUE chips.
        Iterator chipIterator = ((List<LinearLayout>)chipViews.getValue()).iterator();
        int i = 0;
        while (chipIterator.hasNext()) {
            i = i + 1;
            LinearLayout chip = (LinearLayout)chipIterator.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();}
            chip.setOnClickListener(new PositionClickListener(this, i - 1, 1));
        }


        StudioHubBinding pageCallbackBinding = this.binding;
        if (pageCallbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Registered before the initial setCurrentItem below, so that jump is delivered to this
        // callback as well.
        pageCallbackBinding.vpCategoryTemplates.registerOnPageChangeCallback(
                new TaggedPageChangeListener(2, this)
        );

        // Example: extra "CALENDAR" gives index 3; no extra leaves initialType null, and
        // indexOf(null) finds the "all" entry at 0; "QUIZ" gives -1, which is reset to 0.
        int startIndex = this.filterTypes.indexOf(initialType);
        if (startIndex < 0) {
            startIndex = DEFAULT_INDEX;}

        // Page 0 is where the pager already starts, so only other indices need the jump, which is
        // made without animation.
        if (startIndex != 0) {
            StudioHubBinding startPageBinding = this.binding;
            if (startPageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            startPageBinding.vpCategoryTemplates.setCurrentItem(startIndex, false);
        }

        // Styles the chips for the starting type; null selects the "all" chip.
        applyFilterHighlight(initialType);

        StudioHubBinding headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Shows the type's display name, for example "Photo Frames" for FRAME, or the generic hub
        // title string when no type was resolved.
        headerBinding.tvHeaderTitle.setText(
            initialType != null ? initialType.getDisplayName() : getString(R.string.studio_hub_title)
        );
    }

    /**
     * Field initializers run at construction, so this Lazy exists before onCreate even though it
     * is declared after it; UiActionTask only supplies the chip list on the first getValue().
     */
    public final Lazy chipViews = LazyKt.lazy(new UiActionTask(16, this));

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume builds a new repository bound to this activity and calls refresh on it; no
        // instance is kept between resumes.
        new StudioProjectRepository(this).refresh();
    }

    /**
     * Restyles all seven chips. The chip whose type equals active gets the selected background and
     * white icon and label, and every other chip gets the unselected background and the textColor
     * tint. Passing null selects the "all" chip.
     */
    public final void applyFilterHighlight(StudioType active) {
        // Colors are resolved on every call, so a configuration change is picked up the next time
        // this runs.
        int colorSelected = getColor(R.color.white);
        int colorIdle = getColor(R.color.textColor);
        StudioHubBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Zip entry → (chip, icon, label)
        Pair[] entries = new Pair[]{
            new Pair(null, new Triple(b.chipFilterAll, b.ivFilterAll, b.tvFilterAll)),
            new Pair(StudioType.POSTER, new Triple(b.chipFilterPoster, b.ivFilterPoster, b.tvFilterPoster)),
            new Pair(StudioType.FRAME, new Triple(b.chipFilterFrame, b.ivFilterFrame, b.tvFilterFrame)),
            new Pair(StudioType.CALENDAR, new Triple(b.chipFilterCalendar, b.ivFilterCalendar, b.tvFilterCalendar)),
            new Pair(StudioType.LABEL, new Triple(b.chipFilterLabel, b.ivFilterLabel, b.tvFilterLabel)),
            new Pair(StudioType.MULTI_PHOTO, new Triple(b.chipFilterMultiPhoto, b.ivFilterMultiPhoto, b.tvFilterMultiPhoto)),
            new Pair(StudioType.CUSTOM_PRINT, new Triple(b.chipFilterCustomPrint, b.ivFilterCustomPrint, b.tvFilterCustomPrint)),
        };

        // The pairs follow the same order as filterTypes, each tying a type (null for "all") to
        // its chip container, icon and label.
        List<Pair> chipEntries = CollectionsKt.listOf(entries);
        for (Pair chip : chipEntries) {
            StudioType type = (StudioType) chip.getFirst();
            Triple style = (Triple) chip.getSecond();

            LinearLayout container = (LinearLayout) style.getFirst();
            ImageView icon = (ImageView) style.getSecond();
            TextView label = (TextView) style.getThird();

            // Enum constants are singletons, so reference comparison is exact. With null or one of
            // the six listed types exactly one chip is active; any other type, such as QUIZ,
            // leaves all seven idle.
            boolean isActive = (type == active);
            container.setBackgroundResource(
                isActive ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected
            );
            // setColorFilter tints the icon with the same color as the label, so both switch
            // together.
            icon.setColorFilter(isActive ? colorSelected : colorIdle);
            label.setTextColor(isActive ? colorSelected : colorIdle);
        }

    }
}
