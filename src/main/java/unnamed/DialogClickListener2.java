/*
 * Serves as a dialog button listener with two behaviors, chosen by which constructor built it. One
 * builds a calendar-event edit intent and hands it to an intent sender; the other launches a
 * coroutine task on an ads context. Both constructors fill the same Object fields, and onClick
 * casts them back according to kind.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Set to 0 by the calendar constructor and 1 by the ads-context one; onClick sends any value
     * other than 0 down the coroutine branch.
     */
    public final int kind;
    public final Object scope;
    public final String title;
    public final String location;
    public final String description;
    public final Object extra;
    public final Object handler;

    /**
     * Calendar variant: l and l2 are optional begin and end times, passed as the millisecond
     * values the calendar intent extras take.
     */
    public DialogClickListener2(String str, String str2, String str3, Long l, Long l2, ads_mobile_sdk.b02 adsIntentSender) {
        this.kind = 0;
        this.title = str;
        this.location = str2;
        this.description = str3;
        this.scope = l;
        this.extra = l2;
        this.handler = adsIntentSender;
    }

    public DialogClickListener2(ads_mobile_sdk.b22 adsContext, String str, String str2, String str3, Activity activity, ads_mobile_sdk.s41 adsReference) {
        this.kind = 1;
        this.scope = adsContext;
        this.title = str;
        this.location = str2;
        this.description = str3;
        this.extra = activity;
        this.handler = adsReference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            default:
                ads_mobile_sdk.b22 adsContext = (ads_mobile_sdk.b22) this.scope;
                ads_mobile_sdk.s41 adsReference = (ads_mobile_sdk.s41) this.handler;
                // Passes the stored title, location, description and activity to the task on
                // adsContext.d; the null and 3 go to CoroutineLauncher exactly as given.
                CoroutineLauncher.launch(adsContext.d, null, new ads_mobile_sdk.a22(adsContext, this.title, adsReference, this.location, this.description, (Activity) this.extra, null), 3);
                return;
            case 0:
                Long l = (Long) this.scope;
                Long l2 = (Long) this.extra;
                ads_mobile_sdk.b02 adsIntentSender = (ads_mobile_sdk.b02) this.handler;
                Intent data = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
                data.getClass();
                data.putExtra("title", this.title);
                data.putExtra("eventLocation", this.location);
                data.putExtra("description", this.description);
                // Begin and end times are optional: a null Long simply leaves that extra out of
                // the intent.
                if (l != null) {
                    long longValue = l.longValue();
                    data.putExtra("beginTime", longValue);
                }
                if (l2 != null) {
                    long longValue2 = l2.longValue();
                    data.putExtra("endTime", longValue2);
                }
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags set
                // earlier instead of adding to them.
                data.setFlags(268435456);
                // The intent is not started from the dialog itself; it is handed to
                // adsIntentSender.c.a.
                adsIntentSender.c.a(data);
                return;
        }
    }
}
