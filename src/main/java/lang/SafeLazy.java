/*
 * Computes a value on the first getValue() call and caches it, using vj_2.a as the marker for a
 * value not yet computed.
 */
package lang;

import cd.b_2;

import com.google.android.gms.internal.ads.vj_2;

import java.io.Serializable;

public final class SafeLazy implements Serializable {
    public ig.a_2 initializer;
    public volatile Object value;
    public final Object lock;

    public SafeLazy(ig.a_2 initializer) {
        this.initializer = initializer;
        this.value = vj_2.a;
        this.lock = this;
    }

    public final Object getValue() {
        Object result = this.value;
        if (result != vj_2.a) {
            return result;
        }
        // Double-checked: the volatile read above skips the lock once a value is set, and the
        // second read under the lock keeps two threads from both running the initializer. The
        // initializer is then dropped so it can be collected.
        synchronized (this.lock) {
            result = this.value;
            if (result == vj_2.a) {
                ig.a_2 initializer = this.initializer;
                b_2.f(initializer);
                result = initializer.c();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    public final String toString() {
        // Does not trigger computation; before the first getValue() it returns a fixed placeholder
        // text.
        return this.value != vj_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
