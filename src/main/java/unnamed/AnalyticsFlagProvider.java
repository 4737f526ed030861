/*
 * Shared instances, each fixed to one integer kind, serve several small callback roles. produce()
 * switches on that kind to read one configuration flag. resolveFlag picks between a remote and a
 * local module version through a ModuleDescriptorResolver, and processBundle filters an incoming
 * Bundle before wrapping it. createComponent hands the container to the analytics connector
 * registrar. Only produce() depends on the kind; the other methods behave the same for every
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.List;

public final class AnalyticsFlagProvider implements bk3, FileEncoder, ModuleLoader, FlagResolver, BundleSource, DescriptorProvider, LoggingSource {
    /**
     * Kinds are sparse, with 5, 14 and 16 absent. produce() has explicit cases only for 3, 4 and 6
     * through 12, so KIND_1, KIND_2, KIND_13, KIND_15 and KIND_17 all reach its default branch and
     * return the same boolean flag.
     */
    public static final AnalyticsFlagProvider KIND_1 = new AnalyticsFlagProvider(1);
    public static final AnalyticsFlagProvider KIND_2 = new AnalyticsFlagProvider(2);
    public static final AnalyticsFlagProvider KIND_3 = new AnalyticsFlagProvider(3);
    public static final AnalyticsFlagProvider KIND_4 = new AnalyticsFlagProvider(4);
    public static final AnalyticsFlagProvider KIND_6 = new AnalyticsFlagProvider(6);
    public static final AnalyticsFlagProvider KIND_7 = new AnalyticsFlagProvider(7);
    public static final AnalyticsFlagProvider KIND_8 = new AnalyticsFlagProvider(8);
    public static final AnalyticsFlagProvider KIND_9 = new AnalyticsFlagProvider(9);
    public static final AnalyticsFlagProvider KIND_10 = new AnalyticsFlagProvider(10);
    public static final AnalyticsFlagProvider KIND_11 = new AnalyticsFlagProvider(11);
    public static final AnalyticsFlagProvider KIND_12 = new AnalyticsFlagProvider(12);
    public static final AnalyticsFlagProvider KIND_13 = new AnalyticsFlagProvider(13);
    public static final AnalyticsFlagProvider KIND_15 = new AnalyticsFlagProvider(15);
    public static final AnalyticsFlagProvider KIND_17 = new AnalyticsFlagProvider(17);
    /**
     * Selects the branch produce() takes; no other method reads it.
     */
    public final int flagType;

    public AnalyticsFlagProvider(int kind) {
        this.flagType = kind;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        SinkAdapter sinkAdapter = (SinkAdapter) obj2;
        EventHolder eventHolder = (EventHolder) obj;
        int version = TagsHolder.VERSION;
    }

    /**
     * Returns the input unchanged, typed as a byte array; an argument that is not a byte[] fails
     * with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public MessageSchema3 createUnsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Reports no class as supported, so createUnsupported above throws IllegalStateException if a
     * caller reaches it anyway.
     */
    @Override
    public boolean supports(Class cls) {
        return false;
    }

    /**
     * Prefers the remote version. It is loaded with the third argument set to true, and if it is
     * non-zero the result is marked source 1 and returned without querying the local version.
     * Otherwise the local version is read and source becomes -1 only when that version is
     * non-zero; with both zero, source keeps what the ResolveResult(0) constructor set. Example:
     * remote 0 and local 7 give localVersion 7 and source -1.
     */
    @Override
    public ResolveResult resolveFlag(Context context, String name, ModuleDescriptorResolver delegate) {
        ResolveResult resolveResult;
        resolveResult = new ResolveResult(0);
        resolveResult.remoteVersion = delegate.loadModuleVersion(context, name, true);
        if (resolveResult.remoteVersion != 0) {
            resolveResult.source = 1;
            return resolveResult;
        }
        int versionNumber2 = delegate.getLocalModuleVersion(context, name);
        resolveResult.localVersion = versionNumber2;
        if (resolveResult.localVersion != 0) {
            resolveResult.source = -1;
        }
        return resolveResult;
    }

    @Override
    public nf7 processBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        int messengerKey = MessengerKey.KEY;

        // A bundle carrying the google.messenger key is replaced by null before reaching b07.e. A
        // null bundle, or any bundle without that key, is passed on as is.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return b07.e(null);
        }
        return b07.e(bundle);
    }

    @Override
    public Object createComponent(k9 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public Object produce() {
        // Each flag branch first touches FlagsHolder.FLAGS and then calls the matching PRELOAD
        // holder's get() before asking its factory for the flag. Case 8 uses the B holder and
        // factory, while the other string and long cases use the A pair.
        switch (this.flagType) {
            case 3:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (String) FlagFactoryA.INSTANCE.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "").get();
                }
            case 4:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (String) FlagFactoryA.INSTANCE.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
                }
            case 6:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(9, 1000L, "measurement.upload.debug_upload_interval").get();
                }
            case 7:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(73, 518400000L, "measurement.upload.max_queue_time").get();
                }
            case 8:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderB.PRELOAD.get();
                    // The long flag is narrowed to int with a plain cast, so a stored value
                    // outside int range wraps instead of failing; the default of -2 stays -2.
                    long j = ((Long) FlagFactoryB.INSTANCE.longFlag(3, -2L, "measurement.test.int_flag").get()).longValue();
                    return (int) j;
                }
            case 9:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    // Read as a long and cast to int like case 8; the default is 1.
                    long j = ((Long) FlagFactoryA.INSTANCE.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
                    return (int) j;
                }
            case 10:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagsHolderA.PRELOAD.get();
                    return (Long) FlagFactoryA.INSTANCE.longFlag(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
                }
            case 11:
                {
                    List stamp = FlagsHolder.FLAGS;
                    // Boolean flags come from a registry rather than a factory: flags.value is
                    // read first, then the static FLAG on the values class supplies the result.
                    FlagValuesC values = (FlagValuesC) FlagRegistryC.INSTANCE.flags.value;
                    return (Boolean) FlagValuesC.FLAG.get();
                }
            case 12:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagValuesD values = (FlagValuesD) FlagRegistryD.INSTANCE.flags.value;
                    return (Boolean) FlagValuesD.FLAG.get();
                }
            default:
                {
                    List stamp = FlagsHolder.FLAGS;
                    FlagValuesB values = (FlagValuesB) FlagRegistryB.INSTANCE.flags.value;
                    return (Boolean) FlagValuesB.FLAG.get();
                }
        }
    }
}
