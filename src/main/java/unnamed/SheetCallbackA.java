package unnamed;

import android.content.Context;

import com.garrenex.printer.projects.model.StudioType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The studio picked in the "create blank" sheet of the saved tab: opens it with a new project. */
public final class SheetCallbackA implements Function1 {
    public final SavedProjectsFragment fragment;
    public final int kind;

    public SheetCallbackA(SavedProjectsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object studioType) {
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(StudioIntents.create(context, (StudioType) studioType, -1L));
        }
        return Unit.INSTANCE;
    }
}
