/*
 * Adapts either a two-argument function or a text scorer to Comparator, chosen by kind; kinds 0
 * and 1 both unwrap the function's numeric result.
 */
package app.pdf.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.functions.BinaryFunction;

import app.sort.SortSettings;

import app.text.TextPatterns;
import app.text.TextScorer;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class FunctionComparator implements Comparator {

    public final int kind;
    public final Object delegate;

    public FunctionComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            case 0:
                BinaryFunction othersValue = (BinaryFunction) target;
                Intrinsics.checkNotNullParameter(othersValue, "$tmp0");
                // The delegate must return a Number, and its int value is the comparison result.
                return ((Number) othersValue.invoke(first, second)).intValue();
            case 1:
                BinaryFunction selectorRequestor = (BinaryFunction) target;
                int order = SortSettings.ORDER;
                Intrinsics.checkNotNullParameter(selectorRequestor, "$tmp0");
                return ((Number) selectorRequestor.invoke(first, second)).intValue();
            default:
                TextScorer scorer = (TextScorer) target;
                Pattern pattern = TextPatterns.PATTERN;
                // Higher scores sort first: scores 5 and 2 give 2 minus 5, which is -3, so first
                // stays ahead.
                return scorer.score(second) - scorer.score(first);
        }
    }
}
