/*
 * Binder interface whose descriptor string is built by replacing '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxServiceInterface extends IInterface {
    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxService".replace('$', '.');
}
