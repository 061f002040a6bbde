// Stand-in for R8's A4.o: an IllegalStateException carrying only a message, the shape that R8
// shared between kotlinx.coroutines.channels.ClosedSendChannelException ("Channel was closed
// normally") and the app's stale-refresh failure merged into it. The library class is final, so
// this one takes its place with the same superclass and constructor.
package A4;

public class o_2 extends IllegalStateException {
    public o_2(String message) {
        super(message);
    }
}
