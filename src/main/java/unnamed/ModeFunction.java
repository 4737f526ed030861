/*
 * One-argument function whose mode picks among three conversions: a File to a CountingMutex keyed
 * by its canonical absolute path, a preference Map.Entry to an indented "name = value" line, and
 * Resources to whether night mode is active. The three shared instances cover modes 0, 1 and 2.
 */
package unnamed;

import android.content.res.Resources;

import java.io.File;
import java.util.Map;

public final class ModeFunction extends ArityLambda implements Callback2 {
    public static final ModeFunction FILE_PATH = new ModeFunction(1, 0);
    public static final ModeFunction ENTRY_STRING = new ModeFunction(1, 1);
    public static final ModeFunction UI_NIGHT_MODE = new ModeFunction(1, 2);
    public final int mode;

    /**
     * The first argument goes to the superclass, and the second selects the branch in invoke.
     */
    public ModeFunction(int mode, int i) {
        super(mode);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    File file = (File) obj;
                    file.getClass();
                    // The canonical form resolves ".." and symbolic links, so two spellings of one
                    // file give the same path.
                    String path = file.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new CountingMutex(path);
                case 1:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object value = entry.getValue();
                    // Byte arrays are joined with ", " and the extra argument 56; other values use
                    // String.valueOf, so null becomes "null".
                    String valShow = value instanceof byte[] ? ArrayFormat.join((byte[]) value, ", ", 56) : String.valueOf(entry.getValue());
                    // The key must be a PrefKey; name "theme" with value 2 gives "  theme = 2".
                    return ValueMappers.appendThree(new StringBuilder("  "), ((PrefKey) entry.getKey()).name, " = ", valShow);
                default:
                    Resources res = (Resources) obj;
                    res.getClass();
                    // Masking with 48 keeps the night-mode bits of uiMode, and 32 means night;
                    // uiMode 33 gives true and 17 gives false.
                    return Boolean.valueOf((res.getConfiguration().uiMode & 48) == 32);
            }
        } catch (Throwable thrown) {
            // getCanonicalFile may throw a checked IOException; it is passed on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable leave invoke unwrapped, although invoke declares no
     * checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
