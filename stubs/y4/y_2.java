// Stand-in for R8's y4.y: the key of kotlinx.coroutines.Job (R is Job.Key).
package y4;

import kotlinx.coroutines.Job;

public final class y_2 {
    public static final Job.Key R = Job.Key;

    private y_2() {
    }
}
