/*
 * Maps an integer kind, fixed at construction, to what get() returns: most kinds build a new
 * instance on every call, some return shared static values or constants, and kind 2 assembles a
 * registry from sixteen zm3 objects. Kind 26 also writes a static setting, so get() has a side
 * effect there. Kinds outside 0 to 28 fall through to the default instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.UUID;

public final class ServiceFactory2 implements SerializableTag {
    public final int kind;

    public ServiceFactory2(int i) {
        this.kind = i;
    }

    @Override // unnamed.SerializableTag
    public final Object get() {
        // The switch runs again on every call, so kinds that construct objects hand out a fresh
        // one each time instead of caching it.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ChannelFactory.createChannel(0, null, null, 7);
            case 1:
                return new ViewTracker();
            case 2: {
                // Each zm3 gets two opaque strings followed by zero to three Class arguments.
                ads_mobile_sdk.zm3 first = new ads_mobile_sdk.zm3("CIeNhw6+7t3ApArY3mRpxKnbe5id7tLfig7cBpoEl52N7bm9/1zpcehGlPH8fqVD", "mLeLYksDw4uDDeBXlMQHrQmn8B3Jyg/LHOObp+CcYTY=", Context.class);
                ads_mobile_sdk.zm3 second = new ads_mobile_sdk.zm3("hMkj0t0+w7SKOMnFkwdvDNF1Ms+QhRHWbJ+FGIkiQLoang7SxPclmuWT6+c07JSj", "mVJ2OPDHvgIM1F9BWpIkt0HPBMbd+LmU9gtT7anAEa0=");
                ads_mobile_sdk.zm3 third = new ads_mobile_sdk.zm3("Gwq7+0iolT2lO/IDrZeOLl9S23NftYM5DoPpZ/YhrTH0FMGsmmqdHMntjov9P5+I", "SFWbzBEYTkbgMNCDWPlcr5JpS++sGmV09RRzPJsqDXs=", NetworkCapabilities.class, Long.class, Long.class);
                ads_mobile_sdk.zm3 fourth = new ads_mobile_sdk.zm3("XExKoplhiFoQ6D+FyQcvlHzgS0jUpNviENaLPG0KW1TR1MrayWqJh0DMQ6sXoXgw", "2kQXgYJBdBqp5gITuiT3acKgg6NbD9vCXWHeCLBHO2Y=", String.class);
                ads_mobile_sdk.zm3 fifth = new ads_mobile_sdk.zm3("Adcdzrv48l/TkF8sLVxmg9j/G3lOIQT8EWqZgd0EuyNmW0QNqKHZlXVwIJd7f4Tj", "0gEJqNNqKytHRW0GBgnSoA6h1kry2KdnM8fx3ivlHV8=", View.class, Activity.class);
                ads_mobile_sdk.zm3 sixth = new ads_mobile_sdk.zm3("IxOeGt3RzLN/nmn71CinACaKXl5YN9OL8yhH4nbd/0qkMz44t+9X3HJ7kBC7MMnD", "8dLGV4YB8prY5NPzgI74YL3Sp26MZYQFrLRKWjdhACU=", DisplayMetrics.class, View.class);
                // The registry takes six leading entries as separate arguments and the other ten
                // in this array, sixteen in all; entries 4 to 9 are built into locals first and
                // stored by index below, so the array order follows the index, not the order of
                // construction.
                ads_mobile_sdk.zm3[] extras = new ads_mobile_sdk.zm3[10];
                extras[0] = new ads_mobile_sdk.zm3("bqx+oqOAI5mSrPkjjmg6XfcA/t6MZ9wl8Wd5Krx19fEy7sFJbWm9uYNjohihwl5F", "Q1uuhF44d6LJg9VRUP9NgL8/35MpSd5kJlexgvXHx3g=", Long[].class, Integer.class);
                extras[1] = new ads_mobile_sdk.zm3("Gt/zlZD+fuiro3D5eYSJpMJ43zgVXhW0YO0klwSL9tryoeln6LTnq9zxDInW+wii", "xjzvi0yiVfVP2AbdeLUw4+yFuZH/f3opD5HsHWHSc6U=");
                extras[2] = new ads_mobile_sdk.zm3("2I9VpGbZ3aVnkktvi0wKv/jfcpL3Tw0ZSPUvkDQpYNuOEUKpK+eq+nlrs37ns9lz", "75+R290mmmpcR/G9IrawPof+cWQNpJdzVcDXvMmNSyk=", Context.class, Integer.class);
                extras[3] = new ads_mobile_sdk.zm3("cDTRnLGiqlTcZwpDje4VLsyAutBWTxiPKb2Eeoq3U2+R1IGkY5xzZ3EmGnVJz02P", "WicHLQ1C4oN73qRwwIKy9WGLAhPbeE/BDIR70wIxbKE=", Integer.class, Context.class, Boolean.class);
                ads_mobile_sdk.zm3 extra4 = new ads_mobile_sdk.zm3("ladMtfjZrK9AtkfclyUNbtLJU69l1RlVU7lIFe3hJ4B9OuA94D0KVKYrORiHfxo3", "8KwYTSRnQo2h9q0XXz1M6241QqXR5FzixNLEykIq8ET=", Context.class);
                ads_mobile_sdk.zm3 extra5 = new ads_mobile_sdk.zm3("AfTPRHmiiVXsSkbLUSJnuM+mE9dpV/pj71pIZ+8hoxM4iOr+Upv93NlszdDkScbQ", "q2NmicCrz2jeofdRvOMlpJaSWD0wkb2hIJ4ib0hvpTc=", Context.class);
                ads_mobile_sdk.zm3 extra6 = new ads_mobile_sdk.zm3("JnRQoMUdKwZ1gNCRuvAhgu8y4x6EZWJ+4cC+q/6mlrj526qBMoSP0oc1Q031sjgW", "FA/I71grpzqal981PrDCqiE88nW4VH/YYaZBEZQZCCE=", MotionEvent.class, DisplayMetrics.class);
                extras[4] = extra4;
                ads_mobile_sdk.zm3 extra7 = new ads_mobile_sdk.zm3("jebY3TUbo8AAN2Z8quvlwWKSWWq/7qGxVCvk7X+IdPRwmnGjbWC3doK99cPeSjET", "hezPkyPWhAFumFvJg5ABJFM278OcSGkYiGIoP+z+VHQ=", MotionEvent.class, DisplayMetrics.class);
                ads_mobile_sdk.zm3 extra8 = new ads_mobile_sdk.zm3("Qhaf24ZGN+HCKb11O/jpBM9PDLT8EPGyP+Ddm5KbZ51LO2wHND6n8pIFh3eiyL6E", "9Ruye5gbm14hA32JAEZTUMU/XyyQ6fBkMKK/f5cwShw=", List.class);
                ads_mobile_sdk.zm3 extra9 = new ads_mobile_sdk.zm3("QaUH6aaptCg0WA7YKdg57Dywom2JYCek9kByPOrDtQs10UpJxEomCO3TBaWkGjZL", "3Bd98Etna9BIwBYUzqCUcJY7k+I6d7Mr6kxTIxU0Asa=", InputEvent.class, Context.class);
                extras[5] = extra5;
                extras[6] = extra6;
                extras[7] = extra7;
                extras[8] = extra8;
                extras[9] = extra9;
                ServiceRegistry registry = ServiceRegistry.of(first, second, third, fourth, fifth, sixth, extras);
                Preconditions.checkNotNullReturn(registry);
                return registry;
            }
            case 3:
                return new ConfigLoader();
            case 4:
                return new ads_mobile_sdk.c73();
            case 5:
                // Returns the boxed Integer 1 rather than a new object.
                return 1;
            case 6:
                return new ads_mobile_sdk.d43();
            case 7:
                return new ads_mobile_sdk.en0();
            case 8:
                return new ads_mobile_sdk.e44();
            case 9:
                return new ads_mobile_sdk.bd();
            case 10:
                return new SessionCache();
            case 11:
                return new ads_mobile_sdk.gf1();
            case 12:
                return new AdapterLoader();
            case 13:
                return new ads_mobile_sdk.gy2();
            case 14:
                return new TokenStore();
            case 15:
                return new RetryPolicy();
            case 16:
                // Kinds 16 and 20 return static fields of p04, so every call yields the same
                // shared objects, not new ones.
                return ads_mobile_sdk.p04.a;
            case 17:
                return new ChannelRouter();
            case 18:
                return new ads_mobile_sdk.k83();
            case 19:
                return new ads_mobile_sdk.kc1();
            case 20:
                return ads_mobile_sdk.p04.a$2;
            case 21:
                return new ads_mobile_sdk.kp3();
            case 22: {
                // A new random UUID is made on each call, so repeated calls for kind 22 give
                // different strings rather than one stable id.
                String string = UUID.randomUUID().toString();
                return string;
            }
            case 23:
                // A new key with both parts zero is built on each call.
                return new ByteIntKey((byte) 0, 0);
            case 24:
                return new MetricsCollector();
            case 25:
                return new ScheduleTask();
            case 26: {
                ads_mobile_sdk.n settings = new ads_mobile_sdk.n();
                // The field is set to 1 and copied into the static ServiceConfig.retention, so
                // each request for kind 26 overwrites that shared value before the object is
                // returned.
                settings.a = 1;
                ServiceConfig.retention = settings.a;
                return settings;
            }
            case 27:
                // Kinds 27 and 28 return fixed constants, an Integer and a String, with no object
                // created.
                return 300000000;
            case 28:
                return "1.6.0";
            default:
                // Any kind not listed, including negative values, gets a new rh3 instead of an
                // error.
                return new ads_mobile_sdk.rh3();
        }
    }
}
