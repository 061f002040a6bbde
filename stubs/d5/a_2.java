// Stand-in for R8's d5.a: SnakeYAML's DumperOptions.FlowStyle; its constants are the real enum's
// (AUTO, BLOCK, as the first commit names them).
package d5;

import org.yaml.snakeyaml.DumperOptions;

public final class a_2 {
    private a_2() {
    }

    public static final DumperOptions.FlowStyle AUTO = DumperOptions.FlowStyle.AUTO;
    public static final DumperOptions.FlowStyle BLOCK = DumperOptions.FlowStyle.BLOCK;
}
