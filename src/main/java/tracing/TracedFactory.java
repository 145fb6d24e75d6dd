/*
 * Wraps a component's own factory so that each creation runs inside a platform trace section
 * labelled with the given name.
 */
package tracing;

import android.os.Trace;

import components.ComponentFactory;
import components.ComponentSpec;

/**
 * Creates the component through its own factory inside a trace section named after it.
 */
public final class TracedFactory implements ComponentFactory {
    public final int kind;
    public final ComponentSpec component;
    public final String name;

    public TracedFactory(int kind, ComponentSpec component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
