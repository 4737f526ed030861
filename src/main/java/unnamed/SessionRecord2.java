/*
 * Immutable record of thirty-two account and session fields that writes itself to a Parcel as
 * numbered, size-tagged entries through ServiceFactory helpers. One constructor checks its input,
 * requiring a non-empty key and turning an empty account name into null. The other stores every
 * argument as given and takes lastSeen in a different position. Two fields, trusted and tags, are
 * written only when non-null, so the encoded form may leave them out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SessionRecord2 extends ParcelableBase {
    /**
     * Android looks up this static CREATOR field when it rebuilds a SessionRecord2 from a Parcel.
     */
    public static final Parcelable.Creator<SessionRecord2> CREATOR = new ParcelCreatorFactory(24);
    public final String key;
    public final String accountName;
    public final String email;
    public final long lastSeen;
    public final String displayName;
    public final long createdAt;
    public final long updatedAt;
    public final String avatarUrl;
    public final boolean enabled;
    public final boolean verified;
    public final String locale;
    public final long sizeBytes;
    public final int count;
    public final boolean active;
    public final boolean premium;
    /**
     * Boxed so that null can mean not set; writeToParcel then leaves id 21 out entirely.
     */
    public final Boolean trusted;
    public final long quota;
    /**
     * May be null, in which case id 23 is skipped; when present it is written as a list of
     * strings.
     */
    public final List tags;
    public final String region;
    public final String timezone;
    public final String device;
    public final boolean synced;
    public final long revision;
    public final int attempts;
    public final String serial;
    public final int retries;
    public final long deadline;
    public final String source;
    public final String origin;
    public final long elapsed;
    public final int priority;
    public final long budget;

    public SessionRecord2(String key, String accountName, String email, long lastSeen, String displayName, long createdAt, long updatedAt, String avatarUrl, boolean enabled, boolean verified, String locale, long sizeBytes, int count, boolean active, boolean premium, Boolean trusted, long quota, List tags, String region, String timezone, String device, boolean synced, long revision, int attempts, String serial, int retries, long deadline, String source, String origin, long elapsed, int priority, long budget) {
        Checks.checkNotEmpty(key);
        this.key = key;
        // Both null and "" become null while a value such as "a" is kept, so later code sees only
        // null or a non-empty name.
        this.accountName = true == TextUtils.isEmpty(accountName) ? null : accountName;
        this.email = email;
        this.lastSeen = lastSeen;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.avatarUrl = avatarUrl;
        this.enabled = enabled;
        this.verified = verified;
        this.locale = locale;
        this.sizeBytes = sizeBytes;
        this.count = count;
        this.active = active;
        this.premium = premium;
        this.trusted = trusted;
        this.quota = quota;
        this.tags = tags;
        this.region = region;
        this.timezone = timezone;
        this.device = device;
        this.synced = synced;
        this.revision = revision;
        this.attempts = attempts;
        this.serial = serial;
        this.retries = retries;
        this.deadline = deadline;
        this.source = source;
        this.origin = origin;
        this.elapsed = elapsed;
        this.priority = priority;
        this.budget = budget;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the enclosing object and keeps its start position for the endObject call at the
        // end, so every field write must come between the two calls.
        int start = ServiceFactory.beginObject(20293, parcel);
        ServiceFactory.writeString(parcel, 2, this.key);
        ServiceFactory.writeString(parcel, 3, this.accountName);
        ServiceFactory.writeString(parcel, 4, this.email);
        ServiceFactory.writeString(parcel, 5, this.displayName);
        // Each fixed-size field is a header with the field id and the size of the value that
        // follows, 8 for a long and 4 for an int or boolean, then the value itself.
        ServiceFactory.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.createdAt);
        ServiceFactory.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.updatedAt);
        ServiceFactory.writeString(parcel, 8, this.avatarUrl);
        ServiceFactory.writeHeader(parcel, 9, 4);
        // Booleans are stored as the ints 1 and 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ServiceFactory.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        ServiceFactory.writeHeader(parcel, 11, 8);
        // Fields go out in ascending id order, not declaration order, so lastSeen lands at id 11
        // after verified; ids 13, 17, 19, 20, 24 and 33 are not written.
        parcel.writeLong(this.lastSeen);
        ServiceFactory.writeString(parcel, 12, this.locale);
        ServiceFactory.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.sizeBytes);
        ServiceFactory.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.count);
        ServiceFactory.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ServiceFactory.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.premium ? 1 : 0);
        Boolean bool = this.trusted;
        // A null trusted writes nothing at all for id 21, so an absent id, not a false, is what
        // marks null.
        if (bool != null) {
            ServiceFactory.writeHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ServiceFactory.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.quota);
        List list = this.tags;
        if (list != null) {
            // The list gets its own nested object, opened and closed around writeStringList in the
            // same way as the outer one.
            int listStart = ServiceFactory.beginObject(23, parcel);
            parcel.writeStringList(list);
            ServiceFactory.endObject(listStart, parcel);
        }
        ServiceFactory.writeString(parcel, 25, this.region);
        ServiceFactory.writeString(parcel, 26, this.timezone);
        ServiceFactory.writeString(parcel, 27, this.device);
        ServiceFactory.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.synced ? 1 : 0);
        ServiceFactory.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.revision);
        ServiceFactory.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.attempts);
        ServiceFactory.writeString(parcel, 31, this.serial);
        ServiceFactory.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.retries);
        ServiceFactory.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.deadline);
        ServiceFactory.writeString(parcel, 35, this.source);
        ServiceFactory.writeString(parcel, 36, this.origin);
        ServiceFactory.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.elapsed);
        ServiceFactory.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.priority);
        ServiceFactory.writeHeader(parcel, 39, 8);
        parcel.writeLong(this.budget);
        ServiceFactory.endObject(start, parcel);
    }

    /**
     * Stores every argument unchanged, with no key check and no account-name normalising; the
     * parameter order differs from the other constructor, with lastSeen after verified and tags
     * typed as ArrayList.
     */
    public SessionRecord2(String key, String accountName, String email, String displayName, long createdAt, long updatedAt, String avatarUrl, boolean enabled, boolean verified, long lastSeen, String locale, long sizeBytes, int count, boolean active, boolean premium, Boolean trusted, long quota, ArrayList tags, String region, String timezone, String device, boolean synced, long revision, int attempts, String serial, int retries, long deadline, String source, String origin, long elapsed, int priority, long budget) {
        this.key = key;
        this.accountName = accountName;
        this.email = email;
        this.lastSeen = lastSeen;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.avatarUrl = avatarUrl;
        this.enabled = enabled;
        this.verified = verified;
        this.locale = locale;
        this.sizeBytes = sizeBytes;
        this.count = count;
        this.active = active;
        this.premium = premium;
        this.trusted = trusted;
        this.quota = quota;
        this.tags = tags;
        this.region = region;
        this.timezone = timezone;
        this.device = device;
        this.synced = synced;
        this.revision = revision;
        this.attempts = attempts;
        this.serial = serial;
        this.retries = retries;
        this.deadline = deadline;
        this.source = source;
        this.origin = origin;
        this.elapsed = elapsed;
        this.priority = priority;
        this.budget = budget;
    }
}
