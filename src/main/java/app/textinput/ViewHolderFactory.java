/*
 * Kotlin function reference object whose invoke builds a Holder from a View. One shared instance
 * is exposed as FACTORY. The constructor arguments only describe the reference to the Kotlin
 * runtime: arity 1 and Holder's single-View constructor.
 */
package app.textinput;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the {@link Holder} constructor taking a {@link View}.
 */
public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewHolderFactory FACTORY;
    static  {
         final ViewHolderFactory factory = new ViewHolderFactory(1,
                 Holder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
        FACTORY = factory;
    }
    @Override
    public final Object invoke(Object p) {
        // The argument is cast to View, so any other type throws ClassCastException.
        return new Holder((View)p);
    }
   public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }


}
