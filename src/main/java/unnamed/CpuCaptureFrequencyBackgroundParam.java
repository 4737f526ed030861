/*
 * Supplies the two fixed keys under which the sessions background CPU capture frequency setting,
 * in milliseconds, is looked up.
 */
package unnamed;

public final class CpuCaptureFrequencyBackgroundParam extends NamedResource {
    public static CpuCaptureFrequencyBackgroundParam INSTANCE;

    @Override
    public final String primaryText() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String secondaryText() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
