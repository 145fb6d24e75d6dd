/*
 * Receives a ComponentRegistrar, whose getComponents supplies the input, and returns a raw List.
 */
package components;

import java.util.List;

/**
 * Turns a registrar's components into the ones to register.
 */
public interface RegistrarProcessor {
    List processComponents(ComponentRegistrar registry);
}
