package com.google.android.gms.internal.ads;

/**
 * Views of the organize-PDF screen, in the order OrganizePDFActivity binds them: a root, b root
 * again, c banner, d toolbar, e save button, f header, g clear selection, h close tips, i remove,
 * j progress panel, k bottom bar, l action bar, m arrange progress, n tips panel, o page list, p
 * selected count.
 */
public final class f30 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public f30(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
