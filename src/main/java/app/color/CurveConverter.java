/*
 * Wraps a TransferParams curve pair as a one-argument Kotlin function over numbers, combining one
 * curve with ChromaticAdaptation.adapt between the owner's adaptFrom and adaptTo values. The mode
 * and owner are fixed at construction, so each instance always applies the same composition.
 */
package app.color;

import app.dns2.ChromaticAdaptation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Mode 0 adapts the input before the forward curve; other modes adapt the output of the inverse curve. */
public final class CurveConverter extends Lambda implements Function1 {
    public final int mode;
    public final TransferParams owner;

    public CurveConverter(TransferParams owner, int mode) {
        // Arity 1 matches the single Number argument that invoke expects; a non-Number argument
        // fails with a ClassCastException.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object raw) {
        switch (mode) {
            case 0: {
                double encoded = owner.forward.evaluate(
                        ChromaticAdaptation.adapt(
                                ((Number) raw).doubleValue(),
                                owner.adaptFrom,
                                owner.adaptTo
                        )
                );

                // The primitive double is boxed to a Double so it can be returned as Object.
                return encoded;
            }
            default:
                return ChromaticAdaptation.adapt(
                        owner.inverse.evaluate(((Number) raw).doubleValue()),
                        owner.adaptFrom,
                        owner.adaptTo
                );
        }
    }
}
