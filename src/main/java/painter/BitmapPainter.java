/*
 * Draws image using a source size of srcSize into a destination equal to the draw area rounded to
 * whole pixels. It applies the alpha and color filter that Painter.draw forwards through the
 * hooks. The intrinsic size derives from srcSize, and equality and hashing use image, srcSize and
 * filterQuality only.
 */
package painter;

import geometry.Offset;
import geometry.Size;

import androidx.compose.ui.graphics.ColorFilter;
import graphics.ImageBitmap;

import app.core.DebugFormat;

import app.render.DrawScope;

import kotlin.jvm.internal.Intrinsics;

import ui.layout.DecodeException;

import util.Helpers;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    public final long srcSize;
    public int filterQuality;
    public final long intrinsicSize;
    public float alpha2 = 1.0f;
    public ColorFilter colorFilter2;

    public BitmapPainter(ImageBitmap imageBitmap, long j) {
        this.image = imageBitmap;
        this.srcSize = j;
        this.filterQuality = 1;
        // srcSize packs the width into its high 32 bits and the height into its low 32 bits as
        // ints. Both must be non-negative and fit inside the bitmap. For a 200x100 bitmap, 150x80
        // passes, while 250x80 throws IllegalArgumentException.
        if ((((int) (0 >> 32)) < 0) || (((int) (0 & 4294967295L)) < 0) || (((int) (j >> 32)) < 0) || (((int) (j & 4294967295L)) < 0) || (((int) (j >> 32)) > imageBitmap.bitmap.getWidth()) || (((int) (j & 4294967295L)) > imageBitmap.bitmap.getHeight())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.intrinsicSize = j;
    }

    @Override // painter.Painter
    public final void setAlpha(float f) {
        this.alpha2 = f;
    }

    @Override // painter.Painter
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter2 = colorFilter;
    }

    @Override // painter.Painter
    public final long getIntrinsicSize() {
        return Helpers.toRawFloatBits(this.intrinsicSize);
    }

    /**
     * alpha2 and colorFilter2 hold the last values forwarded by Painter.draw. For example, a
     * 99.6x40.2 draw area gives a 100x40 destination, packed as two ints.
     */
    @Override // painter.Painter
    public final void onDraw(DecodeException decodeException) {
        // The destination size is the draw area rounded to whole pixels
        DrawScope.drawImageWithDefaults(decodeException, this.image, this.srcSize, ((((long) Math.round(Float.intBitsToFloat((int) (decodeException.drawContext.getSize() >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (decodeException.drawContext.getSize() & 4294967295L))) & 4294967295L)), this.alpha2, this.colorFilter2, this.filterQuality, 328);
    }

    /**
     * alpha2 and colorFilter2 are not compared, and hashCode mixes only image, srcSize and
     * filterQuality, so painters that differ only in alpha are equal and hash the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        return Intrinsics.areEqual(this.image, bitmapPainter.image) && Offset.isSameOffset(0L, 0L) && Size.isSameSize(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + DebugFormat.combineHash(DebugFormat.combineHash(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) Offset.toText(0L));
        sb.append(", srcSize=");
        sb.append((Object) Size.sizeToText(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // filterQuality values 0 to 3 print as None, Low, Medium and High. The constructor's
        // default of 1 prints Low, and any other value prints Unknown.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
