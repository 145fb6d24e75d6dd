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

    public int type;

    public ExecutorFactory() {
        this.type = 13;
    }

    @Override
    public List processComponents(ComponentRegistrar registry) {
        List arrayList = new ArrayList();
        for (components.ComponentSpec component : (List<components.ComponentSpec>) registry.getComponents()) {
            String str = component.name;
            if (str != null) {
                component = new components.ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation, component.type, new tracing.TracedFactory(1, component, str), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public Object newScheduledExecutor() {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory(""));
        try {
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE}).invoke(newScheduledThreadPool, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
            // The policy is optional; go on without it when unavailable.
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override
    public void release(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public int read(ByteSource source, int length, Object obj, int offset) {
        switch (this.type) {
            case 17:
                Void ignored = (Void) obj;
                source.skipBytes(length);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                byteBuffer.limit(byteBuffer.position() + length);
                source.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public boolean isReady(Object obj) {
        return ((PooledEntry) obj).isReady();
    }

    @Override
    public int getSize(Object obj) {
        return ((PooledEntry) obj).getSize();
    }

    @Override
    public boolean test(Object obj) {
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
