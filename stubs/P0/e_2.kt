// Stand-in for R8's P0.e: androidx.compose.ui.graphics.AndroidImageBitmap (Bitmap.asImageBitmap()).
// AndroidImageBitmap is internal and final, so this hands every call on to one; real() gives it to
// real code (which needs the real one to reach the Bitmap).
package P0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class e_2 private constructor(private val image: ImageBitmap) : ImageBitmap by image {
    /** AndroidImageBitmap(bitmap). */
    constructor(bitmap: Bitmap) : this(bitmap.asImageBitmap())

    /** The real ImageBitmap this value stands for. */
    fun real(): ImageBitmap = image

    override fun equals(other: Any?): Boolean = image == (if (other is e_2) other.image else other)

    override fun hashCode(): Int = image.hashCode()

    override fun toString(): String = image.toString()
}
