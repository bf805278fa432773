package uc;

import app.pdf.ui.ScreenState;

/**
 * Builder of a shape model: the four corners, their sizes and the four edges, starting from a
 * model's values.
 */
public final class j_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public j_2(ScreenState model) {
        this.a = model.firstTween;
        this.b = model.secondTween;
        this.c = model.thirdTween;
        this.d = model.fourthTween;
        this.e = model.firstRadius;
        this.f = model.secondRadius;
        this.g = model.thirdRadius;
        this.h = model.fourthRadius;
        this.i = model.firstState;
        this.j = model.secondState;
        this.k = model.thirdState;
        this.l = model.fourthState;
    }
}
