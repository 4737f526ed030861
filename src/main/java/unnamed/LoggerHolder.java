/*
 * Holds the PerfLogger instance, which is fetched once when this class is first initialized.
 */
package unnamed;

public final class LoggerHolder {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
}
