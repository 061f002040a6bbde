// Stand-in for R8's B4.z: the flow kotlinx.coroutines.flow.combine(flow, flow2, transform) makes
// (an anonymous class in kotlinx, so this one holds that flow).
package B4;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 extends g_2.Wrapper {
    public z_2(Flow flow, Flow flow2, Function3 transform) {
        super(FlowKt.combine(flow, flow2, transform));
    }

    /** Another flow R8 merged into this class (e.g. Room's createFlow result), held as it is. */
    public z_2(Flow flow) {
        super(flow);
    }
}
