/*
 * An immutable snapshot of one volume's space, with byte counts and derived figures (GB, MB,
 * percent used) stored side by side. The constructor does not check that they agree, so the
 * builder must compute all of them from the same reading.
 */
package unnamed;

/** Space on one storage volume, as StorageInfoProvider.getStorageInfo reads it with StatFs. */
public final class StorageInfo {
    public final long totalBytes;
    public final long availableBytes;
    public final long usedBytes;
    public final double availableGb;
    public final double availableMb;
    public final int percentUsed;

    public StorageInfo(long totalBytes, long availableBytes, long usedBytes, double availableGb, double availableMb, int percentUsed) {
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.usedBytes = usedBytes;
        this.availableGb = availableGb;
        this.availableMb = availableMb;
        this.percentUsed = percentUsed;
    }
}
