// Stand-in for a library tree node type that TellarioUtils.flattenPath walks (R8 renamed it; the
// first commit keeps no more of the library): NodeList and ValueHolder are its kinds.
package app.dallavex.core;

public abstract class TreeNode {
}
