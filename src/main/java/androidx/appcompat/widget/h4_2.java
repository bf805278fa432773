package androidx.appcompat.widget;

/**
 * Seven-slot holder. As a view binding, the constructor stores root and six views into a, b, c,
 * i, n, r and x, in that order.
 */
public final class h4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object i;
    public Object n;
    public Object r;
    public Object x;

    public h4_2(Object a, Object b, Object c, Object i, Object n, Object r, Object x) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.i = i;
        this.n = n;
        this.r = r;
        this.x = x;
    }

    /**
     * A Google account credential for OAuth scopes (as for Drive): a is the context, b the scope
     * string, c holds the device's account manager; n (the account) and i (its name) are set
     * once an account is chosen.
     */
    public static h4_2 d(android.content.Context context, java.util.Collection<String> scopes) {
        String scope = "oauth2:" + android.text.TextUtils.join(" ", scopes);
        return new h4_2(context, scope, new callback.DelegatingCallback(0, android.accounts.AccountManager.get(context)),
                null, null, null, null);
    }
}
