/*
 * Each call to invoke returns either a Typeface or a color Integer read from the given Context.
 * Nothing is cached, so every call reads the resource again. A missing or failing font falls back
 * to a platform default typeface instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.jvm.functions.Function0;

/**
 * Returns a resource chosen by kind: fonts (0, 1, 9, 10, default) or colors (4 to 8) as Integer. Callers depend on these numbers, so renumbering breaks them.
 */
public final class ResourceSupplier implements Function0<Object> {
    public final int kind;
    public final Context context;

    /**
     * The argument order is (context, kind), which is the reverse of the field order.
     */
    public ResourceSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Typeface typeface;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // getFont throws Resources.NotFoundException for a missing font, so each font
                // lookup is guarded and falls back to a default of matching weight: DEFAULT_BOLD
                // for the semi-bold and bold fonts, and DEFAULT for the medium font.
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold);
                    return typeface;
                } catch (Exception unused) {
                    return Typeface.DEFAULT_BOLD;
                }
            case 1:
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.font_medium);
                    return typeface;
                } catch (Exception unused2) {
                    return Typeface.DEFAULT;
                }
            // Kinds 4 and 6 both return textColor.
            case 4:
                // context.getColor returns a packed ARGB int, which is boxed because invoke
                // returns Object.
                return Integer.valueOf(context.getColor(R.color.textColor));
            case 5:
                return Integer.valueOf(context.getColor(R.color.colorPrimary));
            case 6:
                return Integer.valueOf(context.getColor(R.color.textColor));
            case 7:
                return Integer.valueOf(context.getColor(R.color.textSubColor));
            case 8:
                return Integer.valueOf(context.getColor(R.color.colorFailed));
            case 9:
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.font_bold);
                    return typeface;
                } catch (Exception unused3) {
                    return Typeface.DEFAULT_BOLD;
                }
            case 10:
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.font_semi_bold);
                    return typeface;
                } catch (Exception unused4) {
                    return Typeface.DEFAULT_BOLD;
                }
            // Kinds 2 and 3, and any value not listed, land here and behave exactly like kind 1.
            default:
                try {
                    typeface = ResourcesCompat.getFont(context, R.font.font_medium);
                    return typeface;
                } catch (Exception unused5) {
                    return Typeface.DEFAULT;
                }
        }
    }
}
