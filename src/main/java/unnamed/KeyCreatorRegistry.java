package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * A registry from parameters classes to key creators.
 */
public final class KeyCreatorRegistry {
  public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();

  public final HashMap creators = new HashMap<>();

  /** Registers a key creator for the given parameters class. */
  public synchronized void registerKeyCreator(
      KeyCreator keyCreator, Class parametersClass)
      throws GeneralSecurityException {
    KeyCreator existingKeyManager = (KeyCreator) creators.get(parametersClass);
    if (existingKeyManager != null && !existingKeyManager.equals(keyCreator)) {
      throw new GeneralSecurityException("Different key creator for "
          + "parameters class already inserted");
    }
    creators.put(parametersClass, keyCreator);
  }

}
