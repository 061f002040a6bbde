/*
 * Reads one JSON element by peeking the next token code and handing off to the stream reader's
 * value, object or array reader; any other code ends in a lexer failure.
 */
package app.json

import kotlinx.serialization.json.JsonElement
import app.jsonreader.JsonStreamReader

internal class JsonElementReader(
    private val reader: JsonStreamReader,
) {
    // Picks how to read the next element from the lexer's token code.
    suspend fun read(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
        val lexer = reader.lexer
        return when (lexer.peekToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            // Only object reading gets the recursion scope; arrays are read without it.
            6 -> reader.readObject(scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
