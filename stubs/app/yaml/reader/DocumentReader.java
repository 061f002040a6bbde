// Stand-in for R8's renamed org.yaml.snakeyaml.constructor.SafeConstructor (SnakeYAML), built from
// the loader options; it is a real SafeConstructor, so org.yaml.snakeyaml.Yaml takes it.
package app.yaml.reader;

import app.yaml.settings.ParserOptions;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class DocumentReader extends SafeConstructor {
    public DocumentReader(ParserOptions options) {
        super(options.toLoaderOptions());
    }
}
