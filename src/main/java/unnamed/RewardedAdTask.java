package unnamed;

import com.garrenex.printer.editor.ActivityImageEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedAdTask implements Function0<Object> {
    public final ActivityImageEditor activity;
    public final ColorHolder ad;
    public final TextBoxHolder callback;
    public final BackgroundFlagHolder tracker;
    public final int mode;

    public RewardedAdTask(TextBoxHolder callback, BackgroundFlagHolder tracker, ColorHolder ad, ActivityImageEditor activity) {
        this.mode = 0;
        this.activity = activity;
        this.ad = ad;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                ActivityImageEditor activityImageEditor = (ActivityImageEditor) this.activity;
                ColorHolder sy2Var = (ColorHolder) this.ad;
                TextBoxHolder passwordViewHolder = (TextBoxHolder) this.callback;
                activityImageEditor.showColorPicker(new TextColorListener(sy2Var, activityImageEditor, this.tracker, passwordViewHolder, 1));
                return Unit.INSTANCE;
        }
    }
}
