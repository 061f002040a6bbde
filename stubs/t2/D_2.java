// Stand-in for R8's t2.D: static functions R8 merged from several libraries: kotlin.ResultKt
// (createFailure, throwOnFailure), Compose ui's resources (Resources_androidKt) and Dialog
// (AndroidDialog_androidKt), Compose foundation's LazyColumn/LazyRow (LazyDslKt) and OkHttp's
// RequestBody.Companion.create(String, MediaType).
package t2;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class D_2 {
    private D_2() {
    }

    /** Resources_androidKt.resources(composer): the composition's Resources. */
    public static Resources U(androidx.compose.runtime.n_2 composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(composer.real(), 0);
    }

    /** ResultKt.throwOnFailure. */
    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content). R8 dropped reverseLayout,
     * which every caller leaves at its default (bit 3 of the default mask), so false goes in its
     * place; changed and defaults are the Compose compiler's flags for the full parameter list.
     */
    public static void d(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(I0.p_2.real(modifier), state, contentPadding, false, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, scoped(content), composer.real(), changed, defaults);
    }

    /** LazyRow, with the same parameter list and dropped reverseLayout as d. */
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        LazyDslKt.LazyRow(I0.p_2.real(modifier), state, contentPadding, false, horizontalArrangement,
                verticalAlignment, flingBehavior, userScrollEnabled, scoped(content), composer.real(), changed, defaults);
    }

    /** The list content, handed the scope as the project's lambdas take it (g0.f_2, lazylist.LazyListScope). */
    private static Function1 scoped(Function1 content) {
        return (Function1<Object, Object>) scope -> content.invoke(bridge.Bridge.in(scope));
    }

    /** RequestBody.Companion.create(content, mediaType) (Kotlin: String.toRequestBody(mediaType)). */
    public static okhttp3.RequestBody q(String content, O4.p_2 mediaType) {
        return okhttp3.RequestBody.Companion.create(content, mediaType == null ? null : mediaType.real);
    }

    /**
     * App code R8 moved into this class: ends an outbound compile with its error code and path
     * (app.result.ResultKt.fail).
     */
    public static Void o(app.pelverix.ValidationError code, String path) {
        return app.result.ResultKt.fail(code, path);
    }

    /** ResultKt.createFailure. */
    public static Object r(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Dialog(onDismissRequest, properties, content) (androidx.compose.ui.window.AndroidDialog_androidKt). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(kotlin.jvm.functions.Function0 onDismissRequest, I1.y_2 properties,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties.real(), content,
                composer.real(), changed, 0);
    }
}
