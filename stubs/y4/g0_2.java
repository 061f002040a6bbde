// Stand-in for R8's y4.g0: kotlinx.coroutines.Job (P is invokeOnCompletion); a Job is a context
// element, so it is also a c4.f_2.
package y4;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface g0_2 extends Job, c4.f_2 {
    default DisposableHandle P(Function1 handler) {
        return invokeOnCompletion(handler);
    }

    /** The job itself when it already has this type, else one that hands on to it. */
    static g0_2 of(Job job) {
        return p0_2.of(job);
    }
}
