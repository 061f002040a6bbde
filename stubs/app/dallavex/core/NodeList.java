// Stand-in for the list kind of the library tree that TellarioUtils.flattenPath walks.
package app.dallavex.core;

import java.util.List;

public final class NodeList extends TreeNode {
    public final List<TreeNode> children;

    public NodeList(List<TreeNode> children) {
        this.children = children;
    }
}
