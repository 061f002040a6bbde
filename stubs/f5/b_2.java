// Stand-in for R8's f5.b: SnakeYAML's ComposerException (context, context mark, problem, problem
// mark; the note, null at the first commit's call, has no place in ComposerException).
package f5;

import org.yaml.snakeyaml.composer.ComposerException;
import org.yaml.snakeyaml.error.Mark;

public class b_2 extends ComposerException {
    public b_2(String context, Mark contextMark, String problem, Mark problemMark, String note) {
        super(context, contextMark, problem, problemMark);
    }
}
