// Stand-in for R8's renamed org.yaml.snakeyaml.LoaderOptions (SnakeYAML), with its settings as
// fields: duplicateKeyPolicy = tagInspector, lenient = allowDuplicateKeys, startDepth =
// maxAliasesForCollections, maxDepth = nestingDepthLimit, maxStringLength = codePointLimit.
// toLoaderOptions() hands them to the real class.
package app.yaml.settings;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.inspector.TagInspector;

public final class ParserOptions {
    public Object duplicateKeyPolicy;
    public boolean lenient;
    public int startDepth = 50;
    public int maxDepth = 50;
    public int maxStringLength = 3 * 1024 * 1024;

    public LoaderOptions toLoaderOptions() {
        LoaderOptions options = new LoaderOptions();
        if (duplicateKeyPolicy instanceof TagInspector) {
            options.setTagInspector((TagInspector) duplicateKeyPolicy);
        }
        options.setAllowDuplicateKeys(lenient);
        options.setMaxAliasesForCollections(startDepth);
        options.setNestingDepthLimit(maxDepth);
        options.setCodePointLimit(maxStringLength);
        return options;
    }
}
