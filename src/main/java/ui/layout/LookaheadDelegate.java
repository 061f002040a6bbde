/*
 * Measures the lookahead pass of a ModifiedLayoutNode. Every intrinsic query and measure uses the
 * outer node's current measurePolicy, with this delegate as scope. The measurable is the lookahead
 * delegate of the outer node's wrapped component, so a policy change on the outer node takes
 * effect here too. Each call requires outer.wrapped and its lookahead delegate to be non-null;
 * checkNotNull throws otherwise.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;

public final class LookaheadDelegate extends NodeCoordinator {
    /**
     * Owning node; its measurePolicy and wrapped fields are read on every call rather than cached.
     */
    public final ModifiedLayoutNode outer;

    public LookaheadDelegate(ModifiedLayoutNode modifiedLayoutNode) {
        super(modifiedLayoutNode);
        this.outer = modifiedLayoutNode;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.outer.measurePolicy;
        Component component = this.outer.wrapped;
        Intrinsics.checkNotNull(component);
        NodeCoordinator lookaheadDelegate = component.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicsPolicy.minIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.outer.measurePolicy;
        Component component = this.outer.wrapped;
        Intrinsics.checkNotNull(component);
        NodeCoordinator lookaheadDelegate = component.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicsPolicy.maxIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.outer.measurePolicy;
        Component component = this.outer.wrapped;
        Intrinsics.checkNotNull(component);
        NodeCoordinator lookaheadDelegate = component.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicsPolicy.minIntrinsicHeight(this, lookaheadDelegate, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.outer.measurePolicy;
        Component component = this.outer.wrapped;
        Intrinsics.checkNotNull(component);
        NodeCoordinator lookaheadDelegate = component.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return intrinsicsPolicy.maxIntrinsicHeight(this, lookaheadDelegate, i);
    }

    @Override
    public final f1.S_2 measure(long packedConstraints) {
        setMeasurementConstraints(packedConstraints);
        new E1.a_2(packedConstraints);

        ModifiedLayoutNode modifiedLayoutNode = this.outer;

        IntrinsicsPolicy intrinsicsPolicy = modifiedLayoutNode.measurePolicy;
        Component component = this.outer.wrapped;
        Intrinsics.checkNotNull(component);
        NodeCoordinator lookaheadDelegate = component.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);

        f1.I_2 measureResult = intrinsicsPolicy.measureNode(this, lookaheadDelegate, packedConstraints);
        NodeCoordinator.applyMeasureResult(this, measureResult);

        return this;
    }

    @Override
    public final int calculateAlignment(f1.l_2 alignmentLine) {
        int alignmentFor = FailedState.alignmentFor(this, alignmentLine);
        this.alignmentLines.f(alignmentFor, alignmentLine);
        return alignmentFor;
    }
}
