/*
 * Runs as a coroutine body. k builds a fresh decoder through p, which copies the context and uri
 * and stores the scope argument, then starts it with t. t loads the image, brings its pixels into
 * ARGB_8888 form and feeds them to the u3 reader. It returns the text read from the result, and
 * any failure becomes null.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

// Reads the picked image and decodes a QR code from it; yields its text or null.
public final class QrBitmapDecoder extends e4.i_2 implements m4.e_2 {
  public final Context context;
  public Object scope;
  public final Uri uri;

  public QrBitmapDecoder(Context context, Uri uri, c4.c_2 completion) {
    super(2, completion);
    this.context = context;
    this.uri = uri;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    return ((QrBitmapDecoder) p((c4.c_2) obj2, (y4.A_2) obj)).t(Y3.y_2.a);
  }

  @Override
  public final c4.c_2 p(c4.c_2 continuation, Object obj) {
    QrBitmapDecoder decoder = new QrBitmapDecoder(this.context, this.uri, continuation);
    decoder.scope = obj;
    return decoder;
  }

  @Override
  public final Object t(Object obj) {
    Object result;
    y4.A_2 coroutinescope = (y4.A_2) this.scope;
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    t2.D_2.Y(obj);
    try {
      // API 28 and above decode through ImageDecoder, and older versions use
      // MediaStore.Images.Media.getBitmap.
      Bitmap bitmap = Build.VERSION.SDK_INT >= 28
          ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.context.getContentResolver(), this.uri))
          : MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), this.uri);
      Bitmap.Config config = bitmap.getConfig();
      Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
      // Any config other than ARGB_8888 is copied into an immutable ARGB_8888 bitmap before its
      // pixels are read.
      if (config != config2) {
        bitmap = bitmap.copy(config2, false);
      }
      int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
      // The array holds one int per pixel with a stride equal to the width, so a 100 by 50 image
      // fills 5000 entries.
      bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
      u3.g_2 reader = new u3.g_2();
      u3.b_2 binaryBitmap =
          new u3.b_2(new y3.d_2(new u3.i_2(bitmap.getWidth(), bitmap.getHeight(), pixels)));
      reader.c(null);
      result = reader.b(binaryBitmap).a;
    } catch (Throwable th) {
      // Any Throwable, whether from loading, copying or decoding, becomes a failure value, and the
      // return below maps that value to null.
      result = t2.D_2.r(th);
    }
    return !(result instanceof kotlin.Result.Failure) ? result : null;
  }
}
