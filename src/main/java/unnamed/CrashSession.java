/*
 * Holds one immutable session record of twelve fields and gives it value semantics. toBuilder
 * copies every field into a fresh SessionBuilder so a changed copy can be made. equals and
 * hashCode walk the same fields in the same order: appQualitySessionId, endedAt, user, os, device
 * and events may be null, while generator, identifier and app are dereferenced directly. toString
 * prints the fields in that order.
 */
package unnamed;

import java.util.List;

public final class CrashSession extends Session {
    public final String appQualitySessionId;
    public final String generator;
    public final SessionApplication app;
    public final long startedAt;
    public final String identifier;
    public final Long endedAt;
    public final List events;
    public final SessionDevice device;
    public final int generatorType;
    public final boolean crashed;
    public final SessionUser user;
    public final SessionOperatingSystem os;

    @Override
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        // Only references are assigned, so the builder and this session share the same events list
        // and nested objects.
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        // setMask is set to 7, which turns on the three lowest bits; the builder's own code gives
        // those bits their meaning.
        builder.setMask = (byte) 7;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Session) {
            CrashSession other = (CrashSession) obj;
            // generator, identifier and, further down, app are compared without null checks, so a
            // session with any of them null throws here.
            if (this.generator.equals(other.generator) && this.identifier.equals(other.identifier)) {
                String str = this.appQualitySessionId;
                if (str == null ? other.appQualitySessionId == null : str.equals(other.appQualitySessionId)) {
                    // startedAt is a primitive compared with ==, while endedAt is a boxed Long
                    // compared with equals, so two equal values in different boxes still match.
                    if (this.startedAt == other.startedAt) {
                        Long l = this.endedAt;
                        if (l == null ? other.endedAt == null : l.equals(other.endedAt)) {
                            if (this.crashed == other.crashed && this.app.equals(other.app)) {
                                SessionUser sessionUser = this.user;
                                if (sessionUser == null ? other.user == null : sessionUser.equals(other.user)) {
                                    SessionOperatingSystem sessionOs = this.os;
                                    if (sessionOs == null ? other.os == null : sessionOs.equals(other.os)) {
                                        SessionDevice sessionDevice = this.device;
                                        if (sessionDevice == null ? other.device == null : sessionDevice.equals(other.device)) {
                                            List list = this.events;
                                            if (list == null ? other.events == null : list.equals(other.events)) {
                                                if (this.generatorType == other.generatorType) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, and null fields
        // contribute 0. The long is folded as j ^ (j >>> 32), and the boolean maps to 1231 or 1237
        // as Boolean.hashCode does.
        int iHashCode = (this.generator.hashCode() ^ 1000003) * 1000003;
        int iHashCode2 = this.identifier.hashCode();
        String str = this.appQualitySessionId;
        int iHashCode3 = (iHashCode ^ iHashCode2) * 1000003;
        int iHashCode4 = str == null ? 0 : str.hashCode();
        long j = this.startedAt;
        // Example: a startedAt of 0x100000002 folds to 2 ^ 1 = 3 before it is mixed in.
        int i = (((iHashCode3 ^ iHashCode4) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        Long l = this.endedAt;
        int iHashCode5 = (((((((i ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003) ^ (this.user == null ? 0 : this.user.hashCode())) * 1000003;
        SessionOperatingSystem sessionOs = this.os;
        int iHashCode6 = (iHashCode5 ^ (sessionOs == null ? 0 : sessionOs.hashCode())) * 1000003;
        SessionDevice sessionDevice = this.device;
        int iHashCode7 = (iHashCode6 ^ (sessionDevice == null ? 0 : sessionDevice.hashCode())) * 1000003;
        List list = this.events;
        // generatorType is XORed in last, with no multiply after it.
        return ((iHashCode7 ^ (list != null ? list.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append("");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // ValueMappers.appendIntString receives generatorType, the closing brace and the builder,
        // and returns the finished text.
        return ValueMappers.appendIntString(this.generatorType, "}", sb);
    }

    public CrashSession(String generator, String identifier, String appQualitySessionId,
            long startedAt, Long endedAt, boolean crashed, SessionApplication app,
            SessionUser user, SessionOperatingSystem os, SessionDevice device,
            List events, int generatorType) {

        // Arguments are stored as given, with no validation, so the non-null needs of equals and
        // hashCode rest on the caller.
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
