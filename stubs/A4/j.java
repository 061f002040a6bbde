// Stand-in for R8's A4.j: kotlinx.coroutines.channels.ChannelResult.Closed (a = cause), the unboxed
// result of a trySend on a closed channel (an internal class of the library, so A4.e_2.b gives this
// one in its place).
package A4;

public final class j extends k_2 {
    /** cause: the channel's close cause, null when it was closed normally. */
    public final Throwable a;

    public j(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + a + ")";
    }
}
