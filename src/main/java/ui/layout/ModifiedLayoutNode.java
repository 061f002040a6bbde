/*
 * Layout node that delegates measuring and intrinsic queries to measurePolicy, passing itself as
 * scope and its wrapped component as measurable. A LookaheadDelegate is created at construction
 * when domainMatcher.lookaheadAnchor is non-null, or later by ensureLookaheadDelegate. The policy
 * must be an I0.o_2, because the constructor, setMeasurePolicy and getHeadNode cast it, and the
 * constructor and setMeasurePolicy then test bit 0x200 of its head node's S field. Drawing draws
 * the wrapped component and can add a bounds outline.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;

public final class ModifiedLayoutNode extends Component {
    /**
     * Built once in the static block and shared by every instance; it is used to outline the node
     * when the owner shows layout bounds.
     */
    public static final B4.L_2 boundsPaint;
    public LookaheadDelegate lookaheadDelegate;
    public IntrinsicsPolicy measurePolicy;

    static {
        B4.L_2 paint = P0.H_2.g();
        int unused = P0.p_2.h;
        paint.f(P0.p_2.e);
        paint.l(1.0f);
        paint.m(1);

        boundsPaint = paint;
    }

    public ModifiedLayoutNode(DomainMatcher domainMatcher, IntrinsicsPolicy intrinsicsPolicy) {
        super(domainMatcher);
        this.measurePolicy = intrinsicsPolicy;

        // Without a lookahead anchor the delegate stays null until ensureLookaheadDelegate runs,
        // and calculateAlignment then falls back to FailedState.alignmentFor.
        this.lookaheadDelegate = domainMatcher.lookaheadAnchor != null ? new LookaheadDelegate(this) : null;

        // Policies whose head node carries kind bit 0x200 are rejected
        if ((((I0.o_2) intrinsicsPolicy).Q.S & 512) != 0) {
            // The cast on the line above already throws ClassCastException for a policy that is
            // not an I0.o_2.
            throw new ClassCastException();
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.measurePolicy;
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        return intrinsicsPolicy.minIntrinsicWidth(this, component, i);
    }

    @Override
    public final NodeCoordinator getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final I0.o_2 getHeadNode() {
        // Returns the same Q node whose S bits the constructor and setMeasurePolicy test.
        return ((I0.o_2) this.measurePolicy).Q;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.measurePolicy;
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        return intrinsicsPolicy.maxIntrinsicWidth(this, component, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.measurePolicy;
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        return intrinsicsPolicy.minIntrinsicHeight(this, component, i);
    }

    @Override
    public final f1.S_2 measure(long j) {
        setMeasurementConstraints(j);
        IntrinsicsPolicy intrinsicsPolicy = this.measurePolicy;
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        // Unlike LookaheadDelegate.measure, this measures against the wrapped component itself,
        // then stores the result and runs updateLayout.
        f1.I_2 measureNode = intrinsicsPolicy.measureNode(this, component, j);
        setMeasureResult(measureNode);
        updateLayout();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.measurePolicy;
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        return intrinsicsPolicy.maxIntrinsicHeight(this, component, i);
    }

    @Override
    public final void drawWithLayer(P0.n_2 canvas, S0.c_2 layer) {
        Component component = this.wrapped;
        Intrinsics.checkNotNull(component);
        component.draw(canvas, layer);
        if (((androidx.compose.ui.node.Owner) JsonParser2.requireOwner(this.owner)).getShowLayoutBounds()) {
            long j = this.size;
            // size packs width in the high 32 bits and height in the low 32. For 100×40 the
            // outline runs from (0.5, 0.5) to (99.5, 39.5), so the 1-pixel stroke is centred on
            // the outermost pixel rows and columns.
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            canvas.k(0.5f, 0.5f, i - 0.5f, i2 - 0.5f, boundsPaint);
        }
    }

    @Override
    public final void placeAt(long j, float f, m4.c_2 transform) {
        placeSelf(j, f, transform);
        // When isPlaced is already true the method stops after placeSelf; otherwise it updates the
        // layer and invalidates it.
        if (isPlaced) return;
        updateLayer();
        getLayer().invalidate();
        Intrinsics.checkNotNull(this.wrapped);
    }

    public final void setMeasurePolicy(IntrinsicsPolicy intrinsicsPolicy) {
        // A policy equal to the current one is accepted even when its head node has bit 0x200 set;
        // only a different policy with that bit is rejected.
        if (!intrinsicsPolicy.equals(this.measurePolicy) && (((I0.o_2) intrinsicsPolicy).Q.S & 512) != 0) {
            throw new ClassCastException();
        }

        this.measurePolicy = intrinsicsPolicy;
    }

    @Override
    public final int calculateAlignment(f1.l_2 alignmentLine) {
        // When a lookahead delegate exists, the value is read from what
        // LookaheadDelegate.calculateAlignment stored, and a line not stored yet gives
        // Integer.MIN_VALUE.
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            X.C_2 alignmentLines = lookaheadDelegate.alignmentLines;
            int indexOf = alignmentLines.c(alignmentLine);
            if (indexOf >= 0) {
                return alignmentLines.c[indexOf];
            }
            return Integer.MIN_VALUE;
        }
        return FailedState.alignmentFor(this, alignmentLine);
    }
}
