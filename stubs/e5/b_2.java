// Stand-in for R8's e5.b: SnakeYAML's CommentLine (a = getStartMark).
package e5;

import org.yaml.snakeyaml.comments.CommentLine;
import org.yaml.snakeyaml.error.Mark;

public interface b_2 {
    CommentLine real();

    /** getStartMark(). */
    default Mark getA() {
        return real().getStartMark();
    }

    /** The comment line as this type. */
    static b_2 of(CommentLine line) {
        if (line == null || line instanceof b_2) {
            return (b_2) line;
        }
        return () -> line;
    }
}
