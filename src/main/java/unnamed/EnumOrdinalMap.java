/*
 * Static lookup table sized to the number of LoadedApkLibraryModule constants. It maps an index to
 * a case number from 1 to 5 and is filled once, when the class loads.
 */
package unnamed;

import ads_mobile_sdk.LibraryModules;

public abstract class EnumOrdinalMap {
    /**
     * Positions not set below stay 0, which is never one of the assigned case numbers.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule = new int[LibraryModules.LoadedApkLibraryModule.values().length];

    static {
        try {
            // Worked mapping: index 3 gives 1, 4 gives 2, 2 gives 3, 5 gives 4, and 6 gives 5.
            $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$LibraryModules$LoadedApkLibraryModule[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
