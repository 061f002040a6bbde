/*
 * Click callback that, each time b is called, reads the URL currently held in urlState and
 * forwards it, with the captured view model, enabled flag, onClick callback and the status,
 * servers, error and busy states, to ComposeUi.submitImport.
 */
package app.settings;

public final class ConnectAction implements m4.a_2 {
    public final androidx.compose.runtime.X_2 urlState$delegate;
    public final boolean enabled;
    public final m4.c_2 onClick;
    public final ImportUiCopy viewModel;
    public final androidx.compose.runtime.X_2 status$delegate;
    public final androidx.compose.runtime.X_2 servers$delegate;
    public final androidx.compose.runtime.X_2 errorMessage$delegate;
    public final androidx.compose.runtime.X_2 isBusy$delegate;

    public ConnectAction(ImportUiCopy viewModel, androidx.compose.runtime.X_2 urlState, androidx.compose.runtime.X_2 status, androidx.compose.runtime.X_2 servers, androidx.compose.runtime.X_2 errorMessage, androidx.compose.runtime.X_2 isBusy, m4.c_2 onClick, boolean enabled) {
        this.urlState$delegate = urlState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.status$delegate = status;
        this.servers$delegate = servers;
        this.errorMessage$delegate = errorMessage;
        this.isBusy$delegate = isBusy;
    }

    @Override
    public final Object b() {
        androidx.compose.runtime.X_2 urlState = this.urlState$delegate;
        String url = (String) urlState.getValue();
        ComposeUi.submitImport(this.enabled, this.onClick, this.viewModel, this.status$delegate, this.servers$delegate, urlState, this.errorMessage$delegate, this.isBusy$delegate, url);
        return Y3.y_2.a;
    }
}
