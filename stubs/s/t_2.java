// Stand-in for R8's s.t: Compose's text-input InputMethodManagerImpl (R = the view, S = the lazy
// android InputMethodManager, T = the SoftwareKeyboardControllerCompat).
package s;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class t_2 {
    public final View R;
    public final kotlin.Lazy<InputMethodManager> S;
    public final Object T;

    public t_2(View view, Object softwareKeyboardController) {
        this.R = view;
        this.S = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.T = softwareKeyboardController;
    }
}
