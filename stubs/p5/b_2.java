// Stand-in for R8's p5.b: SnakeYAML's StreamReader.
package p5;

import org.yaml.snakeyaml.reader.StreamReader;

public class b_2 extends StreamReader {
    public b_2(String yaml) {
        super(yaml);
    }
}
