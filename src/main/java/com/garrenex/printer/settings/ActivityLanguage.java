/*
 * Lets the user pick the app language from a list whose rows update selectedCode, then stores it
 * through LanguageHelper. applyLanguage posts LanguageChangeEvent only when the stored code really
 * changes, then hands off to openNext. openNext finishes the screen, first starting the dashboard
 * unless the extra_from_settings flag was true. The back arrow, Apply, Skip and the back-press
 * callback all funnel into handleBack or applyLanguage, directly or through their listeners.
 */
package com.garrenex.printer.settings;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.activity.ActivityDashboard;
import com.weldevex.nilesh.printfromanywhere.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.ActionHandler;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.LanguageChangeEvent;
import unnamed.LanguageClickListener;
import unnamed.LanguageHelper;
import unnamed.UiTaskRunnable;

/**
 * App language picker. From Settings it applies the choice and closes (the dashboard recreates on
 * LanguageChangeEvent); opened with extra_from_settings=false it is part of the first run and
 * goes on to the dashboard.
 */
public final class ActivityLanguage extends AppBaseActivity {

    public Binding binding;
    /**
     * Read from the intent with a default of true, so a launch without the extra behaves like the
     * Settings path and never opens the dashboard.
     */
    public boolean openedFromSettings;
    /** Back applies the chosen language instead of just closing (first run). */
    public boolean interceptBack;
    /**
     * Cancelled in onDestroy when set, so a running animation does not outlive the screen.
     */
    public AnimatorSet pulseAnimator;
    /**
     * The code marked in the list; it starts as the stored language, so applying without touching
     * a row stores the same code and posts no event.
     */
    private String selectedCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_language, null, false));
        setContentView(binding.root);

        openedFromSettings = getIntent().getBooleanExtra("extra_from_settings", true);
        // Back is intercepted exactly when the screen was not opened from Settings.
        interceptBack = !openedFromSettings;
        selectedCode = LanguageHelper.getLanguage(this);

        binding.ivBack.setOnClickListener(new LanguageClickListener(this, 0));
        binding.btnApply.setOnClickListener(new LanguageClickListener(this, 1));
        // Skip calls handleBack(false), which bypasses applyLanguage, so a row picked before
        // skipping is never stored.
        binding.tvSkip.setOnClickListener(v -> handleBack(false));
        binding.tvSkip.setVisibility(View.GONE);
        // The back arrow only appears when opened from Settings; on the first run the only ways on
        // are Apply, Skip or the system back.
        binding.ivBack.setVisibility(openedFromSettings ? View.VISIBLE : View.GONE);

        ActionHandler onLanguageChosen = new ActionHandler(3, this);
        binding.rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguages.setAdapter(new LanguageAdapter(LanguageHelper.getLanguages(), onLanguageChosen));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(6, this));
        binding.titleView.post(new UiTaskRunnable(4, this));
    }

    @Override
    public void onDestroy() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onDestroy();
    }

    /** Back (or Skip) during the first run: keeps the current choice only when it was applied. */
    public final void handleBack(boolean fromBackPress) {
        // A back press stores the current choice and moves on; any other caller just moves on with
        // the stored language untouched.
        if (fromBackPress) {
            applyLanguage(true);
        } else {
            openNext();
        }
    }

    /** Stores the chosen language and tells the open screens to reload in it. */
    public final void applyLanguage(boolean fromBackPress) {
        // Compared before storing, since after setLanguage the two would always match and the
        // event could never fire; stored "en" and picked "fr" gives true and one post.
        boolean changed = !selectedCode.equals(LanguageHelper.getLanguage(this));
        LanguageHelper.setLanguage(this, selectedCode);
        if (changed) {
            EventBus.getDefault().post(new LanguageChangeEvent());
        }
        openNext();
    }

    private void openNext() {
        // Only the first run continues to the dashboard; in both cases this screen finishes.
        if (!openedFromSettings) {
            startActivity(new Intent(this, ActivityDashboard.class));
        }
        finish();
    }

    /** Views of activity_language. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView ivBack;
        public final TextView titleView;
        public final TextView tvSkip;
        public final RecyclerView rvLanguages;
        public final TextView btnApply;

        Binding(View root) {
            // The layout's root must be a LinearLayout, or this cast throws.
            this.root = (LinearLayout) root;
            ivBack = root.findViewById(R.id.ivBack);
            titleView = root.findViewById(R.id.tvTitle);
            tvSkip = root.findViewById(R.id.tvSkip);
            rvLanguages = root.findViewById(R.id.rvLanguages);
            btnApply = root.findViewById(R.id.btnApply);
        }
    }

    /** Rows of the offered languages; the chosen row is marked. */
    private final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<LanguageHelper.Language> languages;
        private final ActionHandler onLanguageChosen;

        LanguageAdapter(List<LanguageHelper.Language> languages, ActionHandler onLanguageChosen) {
            this.languages = languages;
            this.onLanguageChosen = onLanguageChosen;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough for rows that look
            // their views up on each bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LanguageHelper.Language language = languages.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tvLanguageNative)).setText(language.nativeName);
            ((TextView) row.findViewById(R.id.tvLanguageName)).setText(language.name);
            // The mark is derived on each bind from selectedCode, so recycled rows never keep a
            // stale check.
            boolean selected = language.code.equals(selectedCode);
            row.setBackgroundResource(selected ? R.drawable.bg_language_selected : R.drawable.bg_language_unselected);
            row.findViewById(R.id.ivLanguageCheck).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            row.setOnClickListener(v -> {
                selectedCode = language.code;
                // Redraws every row so the previous row loses its mark before the handler receives
                // the new code.
                notifyDataSetChanged();
                onLanguageChosen.invoke(language.code);
            });
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }
}
