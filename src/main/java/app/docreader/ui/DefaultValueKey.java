/*
 * Field-less value type: equals rejects anything that is not a DefaultValueKey and otherwise
 * returns b_2.b applied twice to the shared FalseProvider instance, and hashCode returns that
 * instance's hash, which is identical for every key.
 */
package app.docreader.ui;

import cd.b_2;

public final class DefaultValueKey {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DefaultValueKey)) {
            return false;
        }
        ((DefaultValueKey) obj).getClass();
        FalseProvider falseProvider = FalseProvider.instance;
        return b_2.b(falseProvider, falseProvider);
    }

    @Override
    public final int hashCode() {
        FalseProvider falseProvider = FalseProvider.instance;
        return falseProvider.hashCode();
    }
}
