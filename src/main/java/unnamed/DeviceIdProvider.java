/*
 * Derives one device id per process by MD5-hashing the Settings.Secure "android_id" value and
 * caching it in a static field behind a synchronized getter.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DeviceIdProvider {
    public static final DynamicModuleHelper sharedLock = new DynamicModuleHelper(2);
    public static String cachedId;

    public static synchronized String getDeviceId(Context context) {
        String string;
        // The cache is filled only once, and an empty result from failed hashing is cached as
        // well.
        if (cachedId == null) {
            ContentResolver contentResolver = context.getContentResolver();
            String string2 = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
            // A missing id and an emulator both hash the same input, so all such cases share one
            // id.
            if (string2 == null || EmulatorDetector.isEmulator()) {
                string2 = "emulator";
            }
            // Upper-case hex MD5 of the id; up to three attempts, empty string on failure
            int i = 0;
            while (true) {
                if (i < 3) {
                    try {
                        MessageDigest instance = MessageDigest.getInstance("MD5");
                        instance.update(string2.getBytes());
                        // Sign 1 keeps the digest positive and %032X left-pads with zeros, so the
                        // id is always 32 upper-case hex digits.
                        string = String.format("%032X", new BigInteger(1, instance.digest()));
                        break;
                    } catch (NoSuchAlgorithmException unused) {
                        i++;
                        continue;
                    } catch (ArithmeticException unused2) {}
                }
                string = "";
                break;
            }
            cachedId = string;
        }
        return cachedId;
    }
}
