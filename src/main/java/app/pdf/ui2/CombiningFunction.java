/*
 * Implements several two-argument functions in one class, picked by kind: integer and ResolveInfo
 * comparisons, folding coroutine context elements into a comma-separated string, and adding an
 * element to a coroutine context. Kinds 3 and 4 route through combine, where the context-merge
 * rules live; the remaining kinds hand back their first argument or null.
 */
package app.pdf.ui2;

import android.content.pm.ResolveInfo;

import app.builder.TagBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.context.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.functions.BinaryFunction;

import app.lambdas.LambdaBase;

import com.google.android.gms.internal.ads.yo0;

public final class CombiningFunction extends LambdaBase implements BinaryFunction {

    /**
     * Selects the branch in both invoke and combine; the four constants cover kinds 0 to 3, and
     * other kinds come only through the public constructor.
     */
    public final int kind;
    public static final CombiningFunction INT_DESC = new CombiningFunction(0);
    public static final CombiningFunction PREFERRED_ORDER = new CombiningFunction(1);
    public static final CombiningFunction JOIN_NAMES = new CombiningFunction(2);
    public static final CombiningFunction MINUS_KEY = new CombiningFunction(3);

    public CombiningFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Returns second minus first, so as a comparator it puts larger numbers first: for
                // 3 and 7 the result is 4, placing 7 ahead.
                int intValue = ((Number) first).intValue();
                return ((Number) second).intValue() - intValue;
            }
            case 1: {
                ResolveInfo resolveInfo = (ResolveInfo) first;
                ResolveInfo resolveInfo2 = (ResolveInfo) second;
                Intrinsics.checkNotNullParameter(resolveInfo, "resolveInfo");
                Intrinsics.checkNotNullParameter(resolveInfo2, "resolveInfo2");
                // Higher preferredOrder sorts first, in the same way as kind 0.
                return resolveInfo2.preferredOrder - resolveInfo.preferredOrder;
            }
            case 2: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Works as a fold step: the empty accumulator yields just the element's text, and
                // later steps append ", " and the next element, so A then B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(acc);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            }
            case 3: {
                CoroutineContext acc = (CoroutineContext) first;
                return combine((CoroutineContext.Element) second, acc);
            }
            case 4: {
                CoroutineContext acc = (CoroutineContext) first;
                return combine((CoroutineContext.Element) second, acc);
            }
            // Kinds 5, 6 and the default return first after the casts; kind 7 passes first to
            // yo0.x and returns null. Each branch casts second to an element, so any other value
            // throws ClassCastException.
            case 5: {
                boolean booleanValue = (Boolean) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return booleanValue;
            }
            case 6: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return first;
            }
            case 7: {
                yo0.x(first);
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return null;
            }
            default: {
                TagBuilder tagsBuilder = (TagBuilder) first;
                CoroutineContext.Element entry = (CoroutineContext.Element) second;
                return tagsBuilder;
            }
        }
    }

    public final CoroutineContext combine(CoroutineContext.Element element, CoroutineContext acc) {
        CoroutineContext result = element;
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // The identity check works because the empty context is a single shared instance.
                if (minusKey != empty) {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext rest = minusKey.minusKey(key);
                        result = rest == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, rest));
                    }
                }
                return result;
            }
            default:
                return acc.plus(element);
        }
    }
}
