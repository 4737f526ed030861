/*
 * Shows a fullscreen introduction walkthrough in a ViewPager. IntroPagerAdapter builds one page
 * per Introduction from Introduction.getIntroductions, and the tab layout mirrors the pager
 * position. A page-change listener turns Next into Finish and hides Skip on the last page, while
 * onClick advances the pager or closes the activity. setupViewPager must run before the listeners
 * because both read adapter.getCount().
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.printfromanywhere.Model.Introduction;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import app.printanywhere.main.ui.databinding.ActivityInstructionBinding;

import java.util.ArrayList;

public class ActivityInstruction extends AppCompatActivity implements View.OnClickListener {

    /**
     * Inflates each page on demand and does not cache views; the pager adds and removes them
     * through instantiateItem and destroyItem.
     */
    static class IntroPagerAdapter extends PagerAdapter {
        private Context context;
        private ArrayList<Introduction> introductions;

        IntroPagerAdapter(Context context) {
            this.context = context;
            introductions = Introduction.getIntroductions(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return introductions == null ? 0 : introductions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the returned view is the
            // page key that isViewFromObject compares by identity and destroyItem removes.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_welcome, container, false);
            Introduction introduction = introductions.get(position);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            ImageView ivImage = view.findViewById(R.id.ivImage);
            TextView tvDetail = view.findViewById(R.id.tvDetail);

            tvTitle.setText(introduction.getTitle());
            // Glide loads the drawable resource id asynchronously into the page's image view.
            Glide.with(context).load(introduction.getImageResId()).into(ivImage);
            tvDetail.setText(introduction.getDetail());

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private ActivityInstructionBinding binding;
    private IntroPagerAdapter adapter;

    private void setupViewPager() {
        adapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnNext) {
            // With three pages, Next on index 2 gives 3, which is not below the count of 3, so the
            // activity finishes.
            int nextItem = binding.viewPager.getCurrentItem() + 1;
            if (nextItem < adapter.getCount()) {
                binding.viewPager.setCurrentItem(nextItem);
            } else {
                finish();
            }
        } else if (id == R.id.btnSkip) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(ActivityInstruction.this);
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instruction);

        setupViewPager();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is count - 1; with a single page that is index 0.
                if (position == adapter.getCount() - 1) {
                    binding.btnNext.setText(R.string.finish);
                    binding.btnSkip.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnNext.setText(R.string.next);
                    binding.btnSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.btnSkip.setOnClickListener(ActivityInstruction.this);
        binding.btnNext.setOnClickListener(ActivityInstruction.this);
    }
}
