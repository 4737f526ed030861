/*
 * Keeps an Android Context in a public static field that any code can set or read.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context appContext;
}
