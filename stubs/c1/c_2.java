// Stand-in for R8's c1.c: androidx.compose.ui.input.pointer.util.VelocityTracker1D (final in the
// library, so this holds the real tracker): a = addDataPoint(timeMillis, dataPoint) with the
// arguments in R8's order, c = the real tracker's sample ring (the same array, so clearing it
// clears the tracker's samples), d = the ring index as the decompiled code keeps it.
package c1;

import java.lang.reflect.Field;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class c_2 {
    public final VelocityTracker1D real;
    public final Object[] c;
    public int d;

    public c_2(VelocityTracker1D real) {
        this.real = real;
        try {
            Field samples = VelocityTracker1D.class.getDeclaredField("samples");
            samples.setAccessible(true);
            this.c = (Object[]) samples.get(real);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("VelocityTracker1D.samples", e);
        }
    }

    public void a(float dataPoint, long timeMillis) {
        real.addDataPoint(timeMillis, dataPoint);
    }
}
