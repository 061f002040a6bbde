// Stand-in for R8's renamed kotlinx.serialization.json.internal.JsonTreeReader (its members are
// private in the library, so each one is reached on the real reader by reflection).
package app.jsonreader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.DeepRecursiveScope;
import kotlin.Unit;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.JsonTreeReader;

public final class JsonStreamReader {
    private final JsonTreeReader real;
    public final Lexer lexer;

    public JsonStreamReader(JsonConfiguration configuration, AbstractJsonLexer lexer) {
        this.real = new JsonTreeReader(configuration, lexer);
        this.lexer = new Lexer(lexer);
    }

    /** The reader's lexer (AbstractJsonLexer): peekToken = peekNextToken, fail = fail. */
    public static final class Lexer {
        public final AbstractJsonLexer real;

        Lexer(AbstractJsonLexer real) {
            this.real = real;
        }

        public byte peekToken() {
            return real.peekNextToken();
        }

        public <T> T fail(String message) {
            real.fail(message, real.currentPosition, "");
            throw new IllegalStateException(message);
        }
    }

    public kotlinx.serialization.json.JsonPrimitive readValue(boolean isString) {
        return (kotlinx.serialization.json.JsonPrimitive) call("readValue", new Class<?>[] {boolean.class}, isString);
    }

    /** The library reads the object under the deep-recursion scope; the plain readObject gives the same element. */
    public JsonElement readObject(DeepRecursiveScope<Unit, JsonElement> scope) {
        return (JsonElement) call("readObject", new Class<?>[0]);
    }

    public JsonElement readArray() {
        return (JsonElement) call("readArray", new Class<?>[0]);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = JsonTreeReader.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
