/*
 * Returns a raw List, which a RegistrarProcessor turns into the components to register.
 */
package components;

import java.util.List;

/**
 * Registers a library's components.
 */
public interface ComponentRegistrar {
    List getComponents();
}
