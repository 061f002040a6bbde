/*
 * One lambda class serves as three single-argument functions, chosen by the variant stored in
 * $arity. LONG_TO_UNIT takes a Number and returns Unit. DEPTH returns a ScrollCaptureCandidate's
 * depth. VIEWPORT_SIZE returns the candidate's viewport bounds d minus b.
 */
package ui.scroll;

import E1.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CandidateMapper extends Lambda implements Function1 {
    public static final CandidateMapper DEPTH = new CandidateMapper(1, 1);
    public static final CandidateMapper LONG_TO_UNIT = new CandidateMapper(1, 0);
    public static final CandidateMapper VIEWPORT_SIZE = new CandidateMapper(1, 2);
    // Selects which mapping this shared lambda class performs.
    public final int $arity;

    public CandidateMapper(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 unboxes only to force the cast, so a non-Number argument throws
        // ClassCastException. Any variant other than 0 or 1 takes the bounds branch.
        switch (this.$arity) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                return ((ScrollCaptureCandidate) obj).depth;
            default:
                k_2 viewportBoundsInWindow = ((ScrollCaptureCandidate) obj).viewportBoundsInWindow;
                return viewportBoundsInWindow.d - viewportBoundsInWindow.b;
        }
    }
}
