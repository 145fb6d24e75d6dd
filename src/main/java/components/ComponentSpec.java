/*
 * Immutable record of a component: every field is final and assigned once from the constructor.
 * The three sets are stored as the same references passed in, not copies, and instantiation and
 * type are plain ints with no range check.
 */
package components;

import java.util.Set;

/**
 * A registered component: its name, interfaces, dependencies and factory.
 */
public final class ComponentSpec {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set publishedEvents;

    public ComponentSpec(String name, Set interfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
