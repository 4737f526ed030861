package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrenex.printer.photos.ActivityAdvancedFormat;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.projects.model.StudioType;

public final class AdvancedFormatClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityAdvancedFormat activity;

    public AdvancedFormatClickListener(ActivityAdvancedFormat activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                int flags = ActivityAdvancedFormat.FLAGS;
                activity.finish();
                break;
            }
            case 1: {
                int flags = ActivityAdvancedFormat.FLAGS;
                activity.startActivity(new Intent(activity, ActivityMultiPhotoStudio.class));
                break;
            }
            case 2: {
                int flags = ActivityAdvancedFormat.FLAGS;
                int posterFlags = ActivityPosterStudio.FLAGS;
                activity.startActivity(PosterStudioIntents.create(activity));
                break;
            }
            case 3: {
                int flags = ActivityAdvancedFormat.FLAGS;
                int frameFlags = ActivityFrameStudio.FLAGS;
                activity.startActivity(FrameStudioIntents.create(activity));
                break;
            }
            case 4: {
                int flags = ActivityAdvancedFormat.FLAGS;
                activity.startActivity(StudioIntents.create(activity, StudioType.CALENDAR, -1L));
                break;
            }
            default: {
                int flags = ActivityAdvancedFormat.FLAGS;
                int labelFlags = ActivityLabelStudio.FLAGS;
                activity.startActivity(LabelStudioIntents.create(activity));
                break;
            }
        }
    }
}
