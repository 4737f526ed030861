/*
 * Static wrappers around Context.registerReceiver with different permission and flag options, plus
 * a helper that returns a zero-length Duration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.Duration;

public abstract class ReceiverUtils {
    public static Intent registerReceiverForIntent(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        // Returns the matching sticky broadcast if there is one, else null. The null scheduler
        // makes onReceive run on the main thread.
        return context.registerReceiver(receiver, intentFilter, null, null, flag);
    }

    public static Duration zeroDuration() {
        return Duration.ofSeconds(0L);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, which lets other apps send to this receiver.
        context.registerReceiver(receiver, filter, 2);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flag) {
        // Only senders holding the billing-library broadcast permission can deliver to this
        // receiver.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flag);
    }

    public static void registerExportedPromoReceiver(Context context, PromoReceiver promoReceiver, IntentFilter intentFilter) {
        context.registerReceiver(promoReceiver, intentFilter, 2);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter type, int flag) {
        context.registerReceiver(receiver, type, flag);
    }
}
