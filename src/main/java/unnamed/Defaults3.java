package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches SharedConfig so it is initialized together with this class.
        ConfigEntry entry = SharedConfig.DEFAULT;
    }
}
