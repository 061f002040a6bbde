// Stand-in for app.scopes.ViewModelScope: an entry point of the generated view-model component (HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint). A Hilt component interface the decompiled
// components implement; none of its methods is called.
package app.scopes;

public interface ViewModelScope {
}
