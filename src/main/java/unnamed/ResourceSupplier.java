package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.view.CustomCalendarView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;

import java.io.File;

/**
 * Returns a resource chosen by kind: fonts (0, 1, 9, 10, default), data-store files (2, 3) or
 * colors (4 to 8) as Integer. Callers depend on these numbers, so renumbering breaks them.
 */
public final class ResourceSupplier implements Factory {
    public final int kind;
    public final Context context;

    public ResourceSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Typeface typeface;
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // A font load that fails for any reason falls back to a platform typeface. Bold
                // weights fall back to DEFAULT_BOLD and medium to DEFAULT.
                int i2 = CustomCalendarView.INITIAL_STATE;
                try {
                    typeface = FontLoader.getFont(context, R.font.font_semi_bold);
                    return typeface;
                } catch (Exception unused) {
                    return Typeface.DEFAULT_BOLD;
                }
            case 1:
                int i3 = CustomCalendarView.INITIAL_STATE;
                try {
                    typeface = FontLoader.getFont(context, R.font.font_medium);
                    return typeface;
                } catch (Exception unused2) {
                    return Typeface.DEFAULT;
                }
            case 2:
                // Renaming this path would orphan data already stored under the old name. A null
                // file is not accepted.
                File a = FileResolver.resolve(context, "firebaseSessions/sessionConfigsDataStore.data");
                FileOpenResult.requireNonNull(a);
                return a;
            case 3:
                File a2 = FileResolver.resolve(context, "firebaseSessions/sessionDataStore.data");
                FileOpenResult.requireNonNull(a2);
                return a2;
            case 4:
                // Colors are resolved through the context on every call, so they follow its
                // current theme and configuration.
                int i4 = StudioBaseChipView.DEFAULT_MODE;
                return Integer.valueOf(context.getColor(R.color.textColor));
            case 5:
                int i5 = StudioBottomToolbarView.DEFAULT_INDEX;
                return Integer.valueOf(context.getColor(R.color.colorPrimary));
            case 6:
                int i6 = StudioBottomToolbarView.DEFAULT_INDEX;
                return Integer.valueOf(context.getColor(R.color.textColor));
            case 7:
                int i7 = StudioBottomToolbarView.DEFAULT_INDEX;
                return Integer.valueOf(context.getColor(R.color.textSubColor));
            // Kinds 4 and 6 give the same color. Fonts 0 and 10 match, as do font 1 and the
            // default.
            case 8:
                int i8 = StudioBottomToolbarView.DEFAULT_INDEX;
                return Integer.valueOf(context.getColor(R.color.colorFailed));
            case 9:
                int i9 = StudioBottomToolbarView.DEFAULT_INDEX;
                try {
                    typeface = FontLoader.getFont(context, R.font.font_bold);
                    return typeface;
                } catch (Exception unused3) {
                    return Typeface.DEFAULT_BOLD;
                }
            case 10:
                int i10 = StudioBottomToolbarView.DEFAULT_INDEX;
                try {
                    typeface = FontLoader.getFont(context, R.font.font_semi_bold);
                    return typeface;
                } catch (Exception unused4) {
                    return Typeface.DEFAULT_BOLD;
                }
            default:
                int i11 = StudioBottomToolbarView.DEFAULT_INDEX;
                try {
                    typeface = FontLoader.getFont(context, R.font.font_medium);
                    return typeface;
                } catch (Exception unused5) {
                    return Typeface.DEFAULT;
                }
        }
    }
}
