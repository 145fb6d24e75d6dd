/*
 * One class serves several callback and resource interfaces, and the int type field picks the
 * behavior where methods differ. It wraps named component specs in tracing factories and creates
 * and shuts down a one-thread scheduled executor. It also copies bytes from a ByteSource into a
 * ByteBuffer or skips them, and reports the state of pooled entries.
 */
package app.inapp;

import components.ComponentRegistrar;

import pool.PooledEntry;
import pool.SharedResource;

import transport.BufferReader;
import transport.ByteSource;
import transport.ThreadFactories;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements components.RegistrarProcessor, SharedResource, transport.EntryInspector, BufferReader, callbacks.Action, callbacks.Condition {
    public static ExecutorFactory instance = null;

    /**
     * Chooses behavior: 17 makes read skip bytes, 22 changes toString and 23 makes test return
     * false. The default and Object constructors set 13.
     */
    public int type;

    public ExecutorFactory() {
        this.type = 13;
    }

    @Override
    public List processComponents(ComponentRegistrar registry) {
        List processed = new ArrayList();
        // Keeps the order of the specs, and specs without a name pass through unchanged.
        for (components.ComponentSpec component : (List<components.ComponentSpec>) registry.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Rebuilds the spec with every field copied except the factory, which becomes a
                // TracedFactory wrapping the original spec and its name.
                component = new components.ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation, component.type, new tracing.TracedFactory(1, component, name), component.publishedEvents);
            }
            processed.add(component);
        }
        return processed;
    }

    @Override
    public Object newScheduledExecutor() {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory(""));
        try {
            // Looked up reflectively so cancelled tasks leave the queue when the method exists. A
            // missing method is tolerated, and other checked failures are rethrown wrapped in
            // RuntimeException.
            executor.getClass().getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE}).invoke(executor, Boolean.TRUE);
        } catch (NoSuchMethodException ignored) {
            // The policy is optional; go on without it when unavailable.
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The wrapper hides the pool's configuration setters, yet it is still a
        // ScheduledExecutorService, so release can cast it and shut it down.
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    @Override
    public void release(Object resource) {
        ((ScheduledExecutorService) resource).shutdown();
    }

    @Override
    public int read(ByteSource source, int length, Object target, int offset) {
        switch (this.type) {
            case 17:
                // target must be null here, since casting any other object to Void throws
                // ClassCastException.
                Void ignored = (Void) target;
                source.skipBytes(length);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) target;
                int limit = byteBuffer.limit();
                // Narrowing the limit to position plus length stops readBytes from filling more
                // than length bytes; the old limit is restored afterwards.
                byteBuffer.limit(byteBuffer.position() + length);
                source.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public boolean isReady(Object entry) {
        return ((PooledEntry) entry).isReady();
    }

    @Override
    public int getSize(Object entry) {
        return ((PooledEntry) entry).getSize();
    }

    @Override
    public boolean test(Object value) {
        switch (this.type) {
            case 23:
                return false;
            default:
                return true;
        }
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 22:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public ExecutorFactory(int type) {
        this.type = type;
    }

    public ExecutorFactory(Object o) {
        this();
    }
}
