/*
 * Routes a click from one of several tiles on the advanced-format screen to an action chosen by
 * the index fixed at construction: closing the screen or opening one of the studio screens. One
 * class serves every tile, so the screen creates one instance per tile, each with its own index.
 */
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
        // Index 0 closes the screen and 1 to 4 open fixed studios. Any other value, including a
        // negative one, falls through to the label studio.
        switch (index) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, ActivityMultiPhotoStudio.class));
                break;
            }
            case 2: {
                activity.startActivity(PosterStudioIntents.create(activity));
                break;
            }
            case 3: {
                activity.startActivity(FrameStudioIntents.create(activity));
                break;
            }
            case 4: {
                activity.startActivity(StudioIntents.create(activity, StudioType.CALENDAR, -1L));
                break;
            }
            default: {
                activity.startActivity(LabelStudioIntents.create(activity));
                break;
            }
        }
    }
}
