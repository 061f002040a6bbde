// Stand-in for R8's o5.e: SnakeYAML's ParserImpl. c = checkEvent(id) and d = getEvent(); R8 unboxed
// the Event.ID enum into ints (its ordinal + 1, so 10 = StreamEnd). The events d gives are seen
// through Event (a = getStartMark).
package o5;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;
import org.yaml.snakeyaml.parser.ParserImpl;

public class e_2 extends ParserImpl {
    public e_2(p5.b_2 reader, d5.d_2 options) {
        super(reader, options != null ? options.real : new org.yaml.snakeyaml.LoaderOptions());
    }

    /** checkEvent(Event.ID of the unboxed id). */
    public boolean c(int id) {
        return checkEvent(Event.ID.values()[id - 1]);
    }

    /** getEvent(). */
    public EventRef d() {
        Event event = getEvent();
        return event == null ? null : new EventRef(event);
    }

    /** A parser event (a = getStartMark); the event's own short name does not appear in the first commit. */
    public static final class EventRef {
        public final Event real;

        public EventRef(Event real) {
            this.real = real;
        }

        public Mark getA() {
            return real.getStartMark();
        }
    }
}
