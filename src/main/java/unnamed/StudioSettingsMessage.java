/*
 * A message type with three fields, enabled_, strict_ and version_. Its single default instance is
 * created and registered with the base class when the class loads. dynamicMethod answers the base
 * class's numbered requests. Depending on n, it returns a marker byte, a MessageSchema3 built from
 * the default instance, a new message, a DefaultRequestHandler wrapping the default, or the
 * default itself.
 */
package unnamed;

public final class StudioSettingsMessage extends GeneratedMessageBase2
{
    /**
     * Created and registered in the static block, then returned or wrapped by dynamicMethod.
     */
    private static final StudioSettingsMessage DEFAULT_INSTANCE;
    private boolean enabled_;
    private boolean strict_;
    private int version_;
    
    static {
        GeneratedMessageBase2.registerDefaultInstance(StudioSettingsMessage.class, DEFAULT_INSTANCE = new StudioSettingsMessage());
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Worked mapping: n=1 gives byte 1, n=3 the schema, n=4 a new message, n=5 the handler,
        // and n=6 the default instance.
        final int index = n - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return StudioSettingsMessage.DEFAULT_INSTANCE;
                    }
                    else {
                        return new DefaultRequestHandler(StudioSettingsMessage.DEFAULT_INSTANCE);
                    }
                }
                return new StudioSettingsMessage();
            }
            else {
                final Object[] array = { "", "", "" };
                return new MessageSchema3(StudioSettingsMessage.DEFAULT_INSTANCE, "", array);
            }
        }
        else {
            return (byte)1;
        }
    }
}
