package com.google.android.gms.internal.ads;

/**
 * View binding of ten views used by the crop screen, the mail dialog and the details screen: C is
 * the root and D to L its children in the order of their ids.
 */
public class tq {
    public final Object C;
    public final Object D;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;

    public tq(Object root, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l) {
        this.C = root;
        this.D = d;
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
    }
}
