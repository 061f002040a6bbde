package app.cache;

import base.Pair2;
import util.MapsKt;

public abstract class AppIconCatalog {

    public static final Object ICONS = MapsKt.mapOf(new Pair2("minimal_dark", ".TellarioMinimalDarkIcon"), new Pair2("minimal_light", ".TellarioMinimalLightIcon"), new Pair2("matrix", ".TellarioMatrixIcon"), new Pair2("aurora", ".TellarioAuroraIcon"), new Pair2("midnight", ".TellarioMidnightIcon"), new Pair2("", ".TellarioIceIcon"), new Pair2("royal", ".TellarioRoyalIcon"), new Pair2("ember", ".TellarioEmberIcon"));
}
