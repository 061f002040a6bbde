/*
 * Fixed lookup table from icon style keys to class names written with a leading dot, so each name
 * is relative to a package. ICONS is typed Object, so callers must cast it to a Map to read it.
 */
package app.cache;

import kotlin.collections.MapsKt;

public abstract class AppIconCatalog {

    public static final Object ICONS = MapsKt.mapOf(new kotlin.Pair("minimal_dark", ".TellarioMinimalDarkIcon"), new kotlin.Pair("minimal_light", ".TellarioMinimalLightIcon"), new kotlin.Pair("matrix", ".TellarioMatrixIcon"), new kotlin.Pair("aurora", ".TellarioAuroraIcon"), new kotlin.Pair("midnight", ".TellarioMidnightIcon"), new kotlin.Pair("", ".TellarioIceIcon"), new kotlin.Pair("royal", ".TellarioRoyalIcon"), new kotlin.Pair("ember", ".TellarioEmberIcon"));
}
