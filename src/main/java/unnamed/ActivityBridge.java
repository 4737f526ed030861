/*
 * Lets callers reach the host Activity, start activities for a result, and keep result handlers
 * under string keys.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityBridge {
    Activity getActivity();

    ResultHandler getHandler(Class cls, String str);

    void putHandler(String str, ResultHandler resultHandler);

    void startActivityForResult(Intent intent, int i);
}
