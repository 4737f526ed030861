/*
 * Callback interface, usable as a binder IInterface, that delivers one Bundle through
 * onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IPrewarmCallback extends IInterface {
    void onBundleReceived(Bundle bundle);
}
