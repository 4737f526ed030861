package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Throws a MissingFieldsException naming every required field whose bit is not set.
 */
public abstract class BitmaskErrorThrower {

    public static final void throwMissingFields(int providedMask, int requiredMask, FieldResolver resolver) {
        // missing = required & ~provided
        int missing = requiredMask & (~providedMask);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            if ((missing & 1) != 0) {
                names.add(resolver.fieldName(i));
            }
            missing >>>= 1;
        }
        throw new MissingFieldsException(resolver.typeName(), names);
    }
}
