/*
 * Fetches provider logos over the shared client, saves them to files, prunes older logo files and
 * decodes a saved file into a Bitmap only within fixed limits. download writes at most 1048576
 * bytes and returns false on any rejection or exception. deleteStaleLogos removes matching files
 * other than the one to keep. decodeIfValid reads the image header before decoding the full image,
 * so oversized or disallowed images are never fully decoded.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ProviderLogoLoader {

    public static final G4.d_2 lock = new G4.d_2();

    public static final O4.r_2 client;

    static {
        // Same builder pattern as ProviderLogoConfig, plus an interceptor, and with larger values
        // of 8 and 12 seconds and 16.
        U.b_2 interceptor = new U.b_2(26);
        O4.q_2 builder = new O4.q_2();
        G.k_2.u(builder);
        builder.c(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(8L, unit);
        builder.d(12L, unit);
        builder.a(16L);
        client = new O4.r_2(builder);
    }

    /**
     * Sends a GET for request.url and runs it synchronously. The body is written to file only if
     * every check passes. The outer catch turns any thrown Throwable into a failure result, which
     * is reported as false.
     */
    public static final boolean download(ProviderLogoRequest request, File file) {
        Object result;
        try {
            E.j requestBuilder = new E.j(2);
            requestBuilder.R = G.k_2.H(request.url);
            requestBuilder.t("GET", null);
            O4.t_2 httpRequest = requestBuilder.g();
            O4.v_2 response = new S4.h_2(client, httpRequest).c();
            // Stays false unless the body was streamed completely, so a rejected response still
            // closes normally and returns false.
            boolean saved = false;
            try {
                // Only successful HTTPS responses without credentials in the URL are accepted
                if (response.f()) {
                    O4.n_2 url = response.Q.a;
                    if (url.i && url.b.length() == 0 && url.c.length() == 0) {
                        O4.x_2 body = response.W;
                        if (body != null) {
                            O4.p_2 contentType = body.f();
                            // The declared body length is checked up front against 1 MiB, and the
                            // read loop below enforces the same limit on the bytes actually read.
                            if (LogoMimeTypes.isAllowed(contentType != null ? contentType.a : null) && body.e() <= 1048576L) {
                                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file), 8192);
                                long contentLength;
                                try {
                                    InputStream input = body.o().j0();
                                    try {
                                        byte[] buffer = new byte[8192];
                                        contentLength = 0L;
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            contentLength += read;
                                            // With 8192-byte reads, the limit is crossed on the
                                            // 129th full chunk (129 × 8192 = 1056768). The
                                            // exception thrown there is caught by the outer
                                            // handler, so download returns false.
                                            if (contentLength > 1048576L) {
                                                throw new IOException("provider logo exceeds limit");
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (Throwable t) {
                                        p4.a_2.o(input, t);
                                        throw t;
                                    }
                                    input.close();
                                } catch (Throwable t) {
                                    p4.a_2.o(output, t);
                                    throw t;
                                }
                                output.close();
                                // An empty body (0 bytes) counts as not saved, matching
                                // decodeIfValid, which rejects 0-byte files.
                                saved = contentLength > 0L;
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                p4.a_2.o(response, t);
                throw t;
            }
            response.close();
            result = saved;
        } catch (Throwable e) {
            result = t2.D_2.r(e);
        }
        // A failure result from the catch maps to false; otherwise the Boolean from the saved flag
        // is returned.
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    /**
     * listFiles returns null when directory is not a readable directory, and the method then does
     * nothing.
     */
    public static final void deleteStaleLogos(File directory, File keep) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (File candidate : files) {
            if (candidate.isFile()) {
                String name = candidate.getName();
                // Only names like logo- followed by 64 lowercase hex digits and .img are
                // candidates, so other files in the directory are never touched.
                Pattern patternCompile = Pattern.compile("^logo-[0-9a-f]{64}\\.img$");
                if (patternCompile.matcher(name).matches() && !candidate.equals(keep)) {
                    arrayList.add(candidate);
                }
            }
        }
        // The candidates are passed through Z3.p_2.G0 with SortComparator(7), then through
        // Z3.p_2.q0 with 15. Each file that comes out is deleted, and the results of delete are
        // ignored.
        Iterator it = Z3.p_2.q0(15, Z3.p_2.G0(arrayList, new app.ondemand.SortComparator(7))).iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Returns null for a missing file, a size outside 1 to 1048576 bytes, or a header that fails
     * the checks below; otherwise returns whatever the full decode returns.
     */
    public static Bitmap decodeIfValid(File file) {
        if (file.isFile()) {
            long length = file.length();
            if (1 <= length && length < 1048577) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only outWidth, outHeight and
                // outMimeType, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                long pixels = (long) width * height;
                Set set = LogoMimeTypes.allowedMimeTypes;
                // Each side must be 1 to 1024 pixels and the area at most 1048576. For example,
                // 1024×1024 gives exactly 1048576 and passes, while 1025×10 fails on width. An
                // unreadable header leaves the sizes non-positive and fails too.
                if (1 <= width && width < 1025 && 1 <= height && height < 1025 && pixels <= 1048576 && LogoMimeTypes.isAllowed(options.outMimeType)) {
                    String absolutePath = file.getAbsolutePath();
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return BitmapFactory.decodeFile(absolutePath, decodeOptions);
                }
            }
        }
        return null;
    }
}
