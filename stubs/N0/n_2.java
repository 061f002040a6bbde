// Stand-in for R8's N0.n: androidx.compose.ui.focus.FocusProperties (d = setCanFocus). Values from real
// code are wrapped by of(); real() gives back the real properties.
package N0;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public interface n_2 extends FocusProperties {
    /** The properties themselves when they already have this type, else ones that hand on to them. */
    static n_2 of(FocusProperties properties) {
        if (properties == null || properties instanceof n_2) {
            return (n_2) properties;
        }
        return new Wrapper(properties);
    }

    /** The real FocusProperties this value stands for. */
    default FocusProperties real() {
        return this;
    }

    /** canFocus = value. */
    default void d(boolean value) {
        setCanFocus(value);
    }

    /** Hands every call on to real FocusProperties. */
    final class Wrapper implements n_2 {
        private final FocusProperties properties;

        Wrapper(FocusProperties properties) {
            this.properties = properties;
        }

        @Override
        public FocusProperties real() {
            return properties;
        }

        @Override
        public boolean getCanFocus() {
            return properties.getCanFocus();
        }

        @Override
        public void setCanFocus(boolean value) {
            properties.setCanFocus(value);
        }

        @Override
        public FocusRequester getNext() {
            return properties.getNext();
        }

        @Override
        public void setNext(FocusRequester value) {
            properties.setNext(value);
        }

        @Override
        public FocusRequester getPrevious() {
            return properties.getPrevious();
        }

        @Override
        public void setPrevious(FocusRequester value) {
            properties.setPrevious(value);
        }

        @Override
        public FocusRequester getUp() {
            return properties.getUp();
        }

        @Override
        public void setUp(FocusRequester value) {
            properties.setUp(value);
        }

        @Override
        public FocusRequester getDown() {
            return properties.getDown();
        }

        @Override
        public void setDown(FocusRequester value) {
            properties.setDown(value);
        }

        @Override
        public FocusRequester getLeft() {
            return properties.getLeft();
        }

        @Override
        public void setLeft(FocusRequester value) {
            properties.setLeft(value);
        }

        @Override
        public FocusRequester getRight() {
            return properties.getRight();
        }

        @Override
        public void setRight(FocusRequester value) {
            properties.setRight(value);
        }

        @Override
        public FocusRequester getStart() {
            return properties.getStart();
        }

        @Override
        public void setStart(FocusRequester value) {
            properties.setStart(value);
        }

        @Override
        public FocusRequester getEnd() {
            return properties.getEnd();
        }

        @Override
        public void setEnd(FocusRequester value) {
            properties.setEnd(value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public Function1<FocusDirection, FocusRequester> getEnter() {
            return properties.getEnter();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setEnter(Function1<? super FocusDirection, FocusRequester> value) {
            properties.setEnter(value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public Function1<FocusDirection, FocusRequester> getExit() {
            return properties.getExit();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setExit(Function1<? super FocusDirection, FocusRequester> value) {
            properties.setExit(value);
        }
    }
}
