package app.support

import app.cache.ProviderBrand
import util.parseBranding

/** Reads a provider's brand (title, subtitle, links) from its premium features JSON. */
object ProviderBrandParser {
    @JvmStatic
    fun parse(premiumJson: String): ProviderBrand? = parseBranding(premiumJson)
}
