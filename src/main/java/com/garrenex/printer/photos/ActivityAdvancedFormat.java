package com.garrenex.printer.photos;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.AdvancedFormatClickListener;
import unnamed.Analytics;
import unnamed.AppBaseActivity;

/**
 * Menu of the advanced print formats (Home "Advanced formats"): collage, wall poster, photo frame,
 * calendar and label sheet, each opening its studio.
 */
public final class ActivityAdvancedFormat extends AppBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_advanced_format, null, false);
        // Each card opens one studio; AdvancedFormatClickListener maps the index to it.
        int[] ids = {R.id.ivBack, R.id.cardMultiPhoto, R.id.cardPoster, R.id.cardFrame, R.id.cardCalendar, R.id.cardLabel};
        for (int i = 0; i < ids.length; i++) {
            View view = ViewBindings.findChildViewById(root, ids[i]);
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
            view.setOnClickListener(new AdvancedFormatClickListener(this, i));
        }
        setContentView(root);
        Analytics.logScreenView("advanced_format", "ActivityAdvancedFormat");
    }
}
