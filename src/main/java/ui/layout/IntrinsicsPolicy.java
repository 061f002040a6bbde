/*
 * Interface whose four default intrinsic-size queries all route through the single abstract
 * measureNode. Each query wraps the scope together with its layout direction. It wraps the
 * measurable in an f1.j tagged Min or Max and Width or Height, packs the given size into
 * constraints, and reads one dimension of the result.
 */
package ui.layout;

public interface IntrinsicsPolicy extends IntrinsicsBase {
    /**
     * Height queries pass i as the first argument to E1.b_2.b with 13 and read b(). The width
     * queries below pass i second with 7 and read a().
     */
    default int minIntrinsicHeight(MeasureScope measureScope, f1.G_2 measurable, int i) {
        return measureNode(
                new f1.q_2(measureScope, measureScope.getLayoutDirection()),
                new f1.j(measurable, IntrinsicMinMax.Min, ConfigState.Height, 2),
                E1.b_2.b(i, 0, 13)
        ).b();
    }

    default int minIntrinsicWidth(MeasureScope measureScope, f1.G_2 measurable, int i) {
        return measureNode(
                new f1.q_2(measureScope, measureScope.getLayoutDirection()),
                new f1.j(measurable, IntrinsicMinMax.Min, ConfigState.Width, 2),
                E1.b_2.b(0, i, 7)
        ).a();
    }

    default int maxIntrinsicWidth(MeasureScope measureScope, f1.G_2 measurable, int i) {
        return measureNode(
                new f1.q_2(measureScope, measureScope.getLayoutDirection()),
                new f1.j(measurable, IntrinsicMinMax.Max, ConfigState.Width, 2),
                E1.b_2.b(0, i, 7)
        ).a();
    }

    default int maxIntrinsicHeight(MeasureScope measureScope, f1.G_2 measurable, int i) {
        return measureNode(
                new f1.q_2(measureScope, measureScope.getLayoutDirection()),
                new f1.j(measurable, IntrinsicMinMax.Max, ConfigState.Height, 2),
                E1.b_2.b(i, 0, 13)
        ).b();
    }

    f1.I_2 measureNode(f1.J_2 scope, f1.G_2 measurable, long packedConstraints);
}
