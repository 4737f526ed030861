/*
 * Exposes the dev extension version through a shared singleton by delegating each call to
 * ExtensionVersionInfo.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final int getVersion() {
        return ExtensionVersionInfo.getDevExtensionVersion();
    }
}
