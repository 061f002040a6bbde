// Stand-in for R8's A4.k: kotlinx.coroutines.channels.ChannelResult.Failed, the unboxed result of a
// failed trySend/tryReceive (an internal class of the library, so A4.e_2.b gives this one in its
// place; A4.j is the closed case).
package A4;

public class k_2 {
    public k_2() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
