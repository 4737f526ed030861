package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {

    ErrorLogger ERROR_LOGGER = new ErrorLogger(26);

    /**
     * Returns the components obtained from the given registrar.
     */
    List getComponents(ComponentRegistrar componentRegistrar);
}
