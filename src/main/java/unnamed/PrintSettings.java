/*
 * Immutable snapshot of a PrintSettingsBuilder: each field is read from the builder once and cast
 * to its declared type.
 */
package unnamed;

public final class PrintSettings {
    public final String name;
    public final String mimeType;
    public final String uri;
    public final String path;
    public final SourceList source;
    public final String label;
    public final Boolean cancelable;
    public final Boolean visible;
    public final Boolean enabled;
    public final Integer port;
    public final Integer colorMode;

    public PrintSettings(PrintSettingsBuilder builder) {
        // The casts throw ClassCastException if the builder holds a value of another type; null
        // builder values pass through, since every field is a reference type.
        this.name = (String) builder.name;
        this.mimeType = (String) builder.mimeType;
        this.uri = (String) builder.uri;
        this.path = (String) builder.path;
        this.source = (SourceList) builder.source;

        this.label = (String) builder.label;
        this.cancelable = (Boolean) builder.cancelable;
        this.visible = (Boolean) builder.visible;
        this.enabled = (Boolean) builder.enabled;
        this.port = (Integer) builder.port;
        this.colorMode = (Integer) builder.colorMode;
    }
}
