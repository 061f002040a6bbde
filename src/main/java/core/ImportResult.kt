package core

/**
 * What util/Helpers.kt parseImportText makes of pasted text: an http(s) link, a JSON config (as
 * Gson's compact text), or nothing it recognises.
 */
sealed class ImportResult

/** The text is an http or https link; the link itself is not carried. */
object UrlImport : ImportResult()

/** The text, or its base64 decoding, is a JSON config. */
class JsonImport(val json: String) : ImportResult()

object UnrecognizedImport : ImportResult()
