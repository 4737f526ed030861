package unnamed;

/** EventBus event posted after the app language was changed; open screens recreate themselves. */
public final class LanguageChangeEvent {
}
