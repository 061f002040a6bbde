// Stand-in for app.scopes.ViewModelLifecycle: the generated view-model component interface (ViewModelC). A Hilt component interface the decompiled
// components implement; none of its methods is called.
package app.scopes;

public interface ViewModelLifecycle {
}
