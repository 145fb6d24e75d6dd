package com.google.android.gms.internal.ads;

/**
 * A fetched value with the source it came from; k() gives the source.
 */
public final class rm0 {
    public final Object source;

    public rm0(Object source) {
        this.source = source;
    }

    public Object k() {
        return source;
    }
}
