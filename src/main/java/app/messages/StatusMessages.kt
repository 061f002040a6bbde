package app.messages

import android.content.Context
import app.home.HomeStatus
import banner.BannerTexts
import home.PluralText
import home.ResourceText

/** The text of a home status outside Compose (the status notification), as the banner shows it. */
object StatusMessages {
    fun text(status: HomeStatus, context: Context): String =
        when (val banner = BannerTexts.from(status)) {
            is ResourceText -> context.getString(banner.resId, *banner.args.toTypedArray())
            is PluralText -> context.resources.getQuantityString(banner.resId, banner.quantity, *banner.args.toTypedArray())
            else -> throw IllegalStateException("unknown banner text $banner")
        }
}
