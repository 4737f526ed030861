/*
 * Reports storage figures for a filesystem path using StatFs. It turns block counts into total,
 * available and used bytes, free space in GB and MB, and a whole-number percentage used. The
 * static getStorageInfo does not touch the context, which the constructors only store.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.StatFs;

import java.util.Objects;

public final class StorageInfoProvider {
    public final Context context;

    /**
     * Every variant value stores the application as the context.
     */
    public StorageInfoProvider(Application application, int variant) {
        switch (variant) {
            case 2:
                this.context = application;
                return;
            default:
                this.context = application;
                return;
        }
    }

    public StorageInfoProvider(Context context) {
        this.context = context;
    }

    public static StorageInfo getStorageInfo(String path) {
        // A null path throws NullPointerException here, before the try block, so it is not turned
        // into a null return.
        Objects.requireNonNull(path);

        try {
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            long availBlocks = stat.getAvailableBlocksLong();

            // The multiply is done in long: 1,000,000 blocks of 4096 bytes gives 4,096,000,000
            // bytes, which is beyond int range.
            long totalBytes = totalBlocks * blockSize;
            long availableBytes = availBlocks * blockSize;
            long usedBytes = totalBytes - availableBytes;

            // Uses binary units, so 2,147,483,648 available bytes gives 2.0 GB and 2048.0 MB.
            double availableGb = (double) availableBytes / (1024.0 * 1024.0 * 1024.0);
            double availableMb = (double) availableBytes / (1024.0 * 1024.0);

            // The cast truncates toward zero, so 99.9% used is reported as 99. A zero total is
            // checked first and reports 0.
            int percentUsed = totalBytes > 0
                    ? (int) ((double) usedBytes / totalBytes * 100)
                    : 0;

            return new StorageInfo(
                    totalBytes,
                    availableBytes,
                    usedBytes,
                    availableGb,
                    availableMb,
                    percentUsed
            );

        } catch (Exception e) {
            // Any failure, such as StatFs rejecting the path, is printed and becomes a null
            // result, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
