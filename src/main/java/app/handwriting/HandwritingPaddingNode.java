/*
 * Layout modifier node that measures its child under constraints adjusted by twice two padding
 * amounts. It then reports a layout smaller than the child by those same doubled amounts and
 * places the child through a DomainMatcher block given the single amounts. Drawing and reset go
 * straight to a StageEvent delegate that the constructor creates, hands a HandwritingCallback,
 * registers with delegate(...) and keeps in a field. updateHandwriting only records whether the
 * given state is enabled.
 */
package app.handwriting;

import androidx.compose.foundation.text.handwriting.a_2;

import app.coroutines.DrawContext;
import app.coroutines.StageConfig;
import app.coroutines.StageEvent;
import app.coroutines.Visitor;
import app.coroutines.VisitorDefaults;
import app.dns.DomainMatcher;
import app.layout.ConstraintsFactory;
import app.measure.Constraints;
import app.measure.MeasureResult;
import app.measure.MeasureScopeWrapper;
import app.measure.Placeable;
import app.tun.TunDescriptor;
import app.tun.WebpSpec;
import app.util.EmptyMaps;

import ui.layout.IntrinsicsPolicy;
import ui.layout.ModifierNodeBase;
import ui.layout.ProbeFailure;

public final class HandwritingPaddingNode extends ModifierNodeBase implements IntrinsicsPolicy, ProbeFailure , TunDescriptor   {
   
    public kotlin.jvm.functions.Function0 callback;
    public boolean handwritingEnabled;
    public final StageEvent delegate;


    public HandwritingPaddingNode(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
        HandwritingCallback handwritingCallback = new HandwritingCallback(this, null);
        Visitor emptyEvent = VisitorDefaults.EMPTY;

        StageEvent delegate = new StageEvent(null, null, StageConfig.DEFAULT);
        delegate.callback = handwritingCallback;
        this.delegate(delegate);
        this.delegate = delegate;
    }


    @Override
    public void reset() {
        this.delegate.reset();
    }


    @Override
    public void updateHandwriting(WebpSpec state) {
        this.handwritingEnabled = state.isEnabled();
    }


    @Override
    public void draw(Visitor visitor, DrawContext sink, long context) {
        this.delegate.draw(visitor, sink, context);
    }


    @Override
    public MeasureResult measureNode(MeasureScopeWrapper scope, Constraints measurable, long constraints) {
        int heightPaddingPx = scope.roundToPx(a_2.a);
        int vPaddingPx = scope.roundToPx(a_2.b);
        int v1 = 2 * vPaddingPx;
        int v2 = 2 * heightPaddingPx;
        long updatedConstraints = ConstraintsFactory.constraintsOf(v1, v2, constraints);

        Placeable placeable = measurable.measure(updatedConstraints);
        int totalWidth = placeable.width - v1;
        int totalHeight = placeable.height - v2;
        DomainMatcher placementBlock = new DomainMatcher(placeable, vPaddingPx, heightPaddingPx, 1);
        MeasureResult measureResult = scope.layout(totalWidth, totalHeight, EmptyMaps.INSTANCE, placementBlock);
        return measureResult;
    }

}
