/*
 * Applies one of several transforms, chosen by kind, to a value, with target as context. Kind 0
 * delegates to a RequestMapper. Kind 1 passes an UpdateRequest through for status ordinals 1 and
 * 2; otherwise it reports an event and throws a retry, validation or fatal exception. Kind 2
 * returns a stored Result, and kind 3 maps five Mode ordinals to 0 and throws for the rest. Kind 4
 * replaces a valid string with an encoded SHA256 digest of the app's package file, and any other
 * kind stores the Result in the holder and returns it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class ValueMapper implements ValueTransformer {
    public final int kind;
    public final Object target;

    public ValueMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts empty; kind 4 returns this empty string whenever the package file cannot be read
        // or hashed.
        String str = "";
        Object holder = this.target;
        switch (this.kind) {
            case 0:
                return ((RequestMapper) holder).map((ads_mobile_sdk.AdRequest) obj);
            case 1:
                ads_mobile_sdk.ProgramUpdateHolder programUpdateHolder = (ads_mobile_sdk.ProgramUpdateHolder) holder;
                ads_mobile_sdk.UpdateRequest updateRequest = (ads_mobile_sdk.UpdateRequest) obj;
                ads_mobile_sdk.EventReporter eventReporter = programUpdateHolder.reporter;
                // Ordinals 0 and 4 to 11 report 1004 and throw RetryException, ordinal 3 reports
                // 1003 and throws ValidationException, and ordinal 12 reports 1004 and throws
                // FatalException.
                switch (StatusCodes.ordinalOf(updateRequest.getStatus())) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        ads_mobile_sdk.UpdateEvent retryEvent = ads_mobile_sdk.UpdateEvent.EVENT_ID_UNSPECIFIED;
                        String retryCode = Integer.toString(StatusCodes.ordinalOf(updateRequest.getStatus()));
                        eventReporter.sink.report(1004, -1L, null, retryCode);
                        // The message is built by MessageFormatter from the status ordinal and the
                        // prefix "r: ".
                        throw new RetryException(MessageFormatter.format(StatusCodes.ordinalOf(updateRequest.getStatus()), "r: "));
                    case 1:
                    case 2:
                        return updateRequest;
                    case 3:
                        ads_mobile_sdk.UpdateEvent validationEvent = ads_mobile_sdk.UpdateEvent.EVENT_ID_UNSPECIFIED;
                        String validationCode = Integer.toString(StatusCodes.ordinalOf(updateRequest.getStatus()));
                        eventReporter.sink.report(1003, -1L, null, validationCode);
                        throw new ValidationException(MessageFormatter.format(StatusCodes.ordinalOf(updateRequest.getStatus()), "r: "));
                    case 12:
                        ads_mobile_sdk.UpdateEvent fatalEvent = ads_mobile_sdk.UpdateEvent.EVENT_ID_UNSPECIFIED;
                        String fatalCode = Integer.toString(StatusCodes.ordinalOf(updateRequest.getStatus()));
                        eventReporter.sink.report(1004, -1L, null, fatalCode);
                        throw new FatalException(MessageFormatter.format(StatusCodes.ordinalOf(updateRequest.getStatus()), "r: "));
                    default:
                        // An ordinal outside 0 to 12 is not handled by any case and throws
                        // IncompatibleClassChangeError.
                        throw new IncompatibleClassChangeError();
                }
            case 2:
                Result stored = (Result) holder;
                Void unused = (Void) obj;
                // The argument is only cast: null passes, and any other value throws
                // ClassCastException.
                return stored;
            case 3:
                ads_mobile_sdk.ModeHolder modeHolder = (ads_mobile_sdk.ModeHolder) holder;
                ads_mobile_sdk.Mode mode = (ads_mobile_sdk.Mode) obj;
                Pattern pattern = ads_mobile_sdk.Patterns.pattern;
                int ordinal = mode.ordinal();
                // Ordinals 1 to 5 give a boxed 0. Ordinal 0 and any above 5 report 15203 with the
                // mode's name, then throw.
                if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                    return 0;
                }
                ads_mobile_sdk.EventReporter modeReporter = modeHolder.reporter;
                ads_mobile_sdk.UpdateEvent modeEvent = ads_mobile_sdk.UpdateEvent.EVENT_ID_UNSPECIFIED;
                modeReporter.sink.report(15203, -1L, null, mode.name());
                throw new UnexpectedStateException();
            case 4:
                ads_mobile_sdk.AppContextHolder appContextHolder = (ads_mobile_sdk.AppContextHolder) holder;
                String value = (String) obj;
                // A string that fails StringChecks.isValid is returned unchanged; a valid one is
                // replaced by the digest.
                if (StringChecks.isValid(value)) {
                    File file = new File(appContextHolder.context.getPackageResourcePath());
                    // A package file that is missing or unreadable gives the empty string.
                    if (!file.exists() || !file.canRead()) {
                        return str;
                    }
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        // Reads 16384-byte chunks and updates the digest with only the bytes read,
                        // so the last partial chunk adds no stale bytes.
                        byte[] buffer = new byte[16384];
                        MessageDigest instance = MessageDigest.getInstance("SHA256");
                        int read = fileInputStream.read(buffer);
                        while (read != -1) {
                            instance.update(buffer, 0, read);
                            read = fileInputStream.read(buffer);
                        }
                        value = HashEncoder.DEFAULT.url().encodeToString(instance.digest());
                    } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                        return str;
                    }
                }
                str = value;
                return str;
            default:
                ads_mobile_sdk.ResultHolder resultHolder = (ads_mobile_sdk.ResultHolder) holder;
                Result result = (Result) obj;
                // Records the result in the holder's reference and then passes the same value on.
                resultHolder.ref.set(result);
                return result;
        }
    }
}
