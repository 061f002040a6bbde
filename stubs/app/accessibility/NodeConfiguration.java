// Stand-in for app.accessibility.NodeConfiguration, a name the decompiled code gives Compose's
// androidx.compose.ui.semantics.SemanticsConfiguration (properties = its property map).
package app.accessibility;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class NodeConfiguration {
    public final SemanticsConfiguration real;
    public final app.semantics.PropertyMap properties;

    public NodeConfiguration(SemanticsConfiguration real) {
        this.real = real;
        this.properties = new app.semantics.PropertyMap(real);
    }
}
