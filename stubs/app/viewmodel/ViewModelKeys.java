// Stand-in for app.viewmodel.ViewModelKeys: Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint
// (the view-model keys), as the generated component implements it; the decompiled code calls the
// component's own viewModelKeys directly.
package app.viewmodel;

public interface ViewModelKeys {
}
