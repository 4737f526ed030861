/*
 * Shows a swipeable intro, built from Introduction.getIntroductions, then hands off to
 * SplashScreen. onCreate calls finishWelcome straight away when the shown flag is already set;
 * otherwise it wires up the pager, its tab indicator and the Skip and Next buttons. Next advances
 * one page or, past the last page, calls finishWelcome, which saves the flag so later launches
 * skip the intro.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.printfromanywhere.Model.Introduction;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.weldevex.nilesh.printfromanywhere.utility.SettingsLoader;

import app.printing.main.ui.databinding.ActivityWelcomeBinding;

import java.util.ArrayList;

public class ActivityWelcome extends AppCompatActivity implements View.OnClickListener {
    private ActivityWelcomeBinding binding;
    private IntroPagerAdapter pagerAdapter;
    private SettingsLoader preferences;

    private void setupPager() {
        pagerAdapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * The flag is written before SplashScreen is started, so the intro is skipped next time even
     * if the start fails. Any exception is only printed, and the activity then stays open.
     */
    private void finishWelcome() {
        try {
            preferences.setWelcomeShown(true);
            startActivity(new Intent(this, SplashScreen.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.skipButton) {
            finishWelcome();
        } else if (v == binding.nextButton) {
            // For example, with 3 pages on index 1, item becomes 2 and the pager moves; on index
            // 2, item becomes 3, which is not below the count, so the intro ends.
            int item = binding.viewPager.getCurrentItem() + 1;
            if (item < pagerAdapter.getCount()) {
                binding.viewPager.setCurrentItem(item);
            } else {
                finishWelcome();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView below; the fullscreen flag hides
        // the status bar during the intro.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = new SettingsLoader(this);
        // When the intro was already seen, finish is requested here, but onCreate still goes on to
        // set up the layout below.
        if (preferences.isWelcomeShown()) {
            finishWelcome();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        setupPager();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On the last page, Next reads Finish and Skip is hidden but keeps its space. Any
                // other page restores both.
                if (position == pagerAdapter.getCount() - 1) {
                    binding.nextButton.setText(R.string.finish);
                    binding.skipButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.nextButton.setText(R.string.next);
                    binding.skipButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.skipButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
    }

    /**
     * Pager adapter that inflates one page per introduction on demand. instantiateItem adds the
     * page view to the container itself and returns that view as the page key. That is why
     * isViewFromObject compares identity and destroyItem casts the key back to a View to remove
     * it.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        private Context context;
        private ArrayList<Introduction> introductions;

        IntroPagerAdapter(Context context) {
            this.context = context;
            this.introductions = Introduction.getIntroductions(context);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns 0 when the list is null; the pager is then empty, and the first Next press
            // ends the intro because 1 is not below 0.
            return introductions == null ? 0 : introductions.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_welcome, container, false);
            Introduction introduction = introductions.get(position);
            TextView titleView = view.findViewById(R.id.tvTitle);
            ImageView imageView = view.findViewById(R.id.ivImage);
            TextView detailView = view.findViewById(R.id.tvDetail);
            titleView.setText(introduction.getTitle());
            // Glide loads the drawable resource id into the image view.
            Glide.with(context).load(introduction.getImageResId()).into(imageView);
            detailView.setText(introduction.getDetail());
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
