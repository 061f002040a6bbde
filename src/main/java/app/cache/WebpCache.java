/*
 * Downloads a provider background WebP into a file, and later re-verifies and decodes that file.
 * Both paths apply the same 16 MiB cap and compare a lowercase-hex SHA-256, built by toHex,
 * against the ProviderBackground record. downloadToFile hashes while it streams, so the digest
 * covers exactly the bytes written, and it turns every failure into false. decodeVerified rehashes
 * the file and checks its dimensions before the full decode. It returns null on any mismatch but
 * lets IO and digest errors propagate.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Baixa, verifica e armazena cache local do WebP de fundo do provider.
 */
public final class WebpCache {

    public static final G4.d_2 handle = new G4.d_2();

    /**
     * Cliente HTTP dedicado ao download do WebP de fundo.
     */
    public static final O4.r_2 client = buildClient();

    /**
     * Runs once during class initialization to build the single shared client; the callback built
     * with 25 and the values 8 s, 15 s and 20 are passed to the builder unchanged.
     */
    private static O4.r_2 buildClient() {
        U.b_2 callback = new U.b_2(25);

        O4.q_2 builder = new O4.q_2();
        G.k_2.u(builder);
        builder.c(callback);
        builder.b(8L, TimeUnit.SECONDS);
        builder.d(15L, TimeUnit.SECONDS);
        builder.a(20L);
        return new O4.r_2(builder);
    }

    /**
     * Baixa e valida o WebP para o arquivo de destino informado.
     * Retorna true apenas quando a resposta foi bem-sucedida, veio por HTTPS sem
     * usuário/senha na URL, é image/webp dentro do limite de tamanho e o sha256
     * do conteúdo bate com o esperado.
     */
    public static boolean downloadToFile(ProviderBackground medida, File destino) {
        try {
            E.j requestBuilder = new E.j(2);
            requestBuilder.R = G.k_2.H(medida.url);
            requestBuilder.t("GET", null);
            O4.t_2 req = requestBuilder.g();
            // Try-with-resources closes the response on every exit, including the early false
            // returns.
            try (O4.v_2 response = new S4.h_2(client, req).c()) {
                if (!response.f()) return false;
                O4.n_2 url = response.Q.a;
                if (!url.i || !isBlank(url.b) || !isBlank(url.c)) return false;

                O4.x_2 body = response.W;
                if (body == null) return false;
                String base = null;
                O4.p_2 ct = body.f();
                if (ct != null) {
                    String value = ct.a;
                    if (value != null) {
                        // Tipo sem os parâmetros (ex.: "; charset=...").
                        int semicolon = value.indexOf(';');
                        base = (semicolon < 0 ? value : value.substring(0, semicolon)).toLowerCase(Locale.ROOT);
                    }
                }
                // Limite de 16 MiB.
                if (!"image/webp".equals(base) || body.e() > 16777216L) return false;

                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                long escritos = 0;
                try (FileOutputStream fos = new FileOutputStream(destino);
                     BufferedOutputStream bos = new BufferedOutputStream(fos, 8 * 1024);
                     InputStream source = body.o().j0()) {
                    byte[] buf = new byte[8 * 1024];
                    int n;
                    while ((n = source.read(buf)) >= 0) {
                        escritos += n;
                        // Passing the cap mid-stream throws, and the outer catch turns that into
                        // false.
                        if (escritos > 16777216L) {
                            throw new IOException("provider background exceeds limit");
                        }
                        digest.update(buf, 0, n);
                        bos.write(buf, 0, n);
                    }
                }

                // A zero-byte body is rejected before the hashes are compared.
                if (escritos <= 0) return false;
                byte[] digestBytes = digest.digest();
                String sha = toHex(digestBytes);
                // The comparison is case-sensitive, so the expected hash matches only when it is
                // stored as lowercase hex.
                return sha.equals(medida.sha256);
            }
        } catch (Throwable t) {
            return false;
        }
    }

    /** Valida o WebP existente (tamanho, hash e dimensões) e o decodifica. */
    public static Bitmap decodeVerified(ProviderBackground medida, File source) throws IOException, NoSuchAlgorithmException {
        if (!source.isFile()) return null;
        long size = source.length();
        // Same bound as the download: a 0-byte or a 20 MiB file returns null without being hashed.
        if (size < 1 || size > 16777216L) return null;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (FileInputStream in = new FileInputStream(source)) {
            byte[] buf = new byte[8 * 1024];
            int n;
            while ((n = in.read(buf)) >= 0) {
                digest.update(buf, 0, n);
            }
        }
        byte[] digestBytes = digest.digest();
        String sha = toHex(digestBytes);
        if (!sha.equals(medida.sha256)) return null;

        // Decoding only the header first avoids allocating pixels for a file with the wrong size;
        // a header that fails to decode gives non-positive dimensions, which the range check
        // rejects.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int w = bounds.outWidth;
        int h = bounds.outHeight;
        if (w != medida.width || h != medida.height) return null;
        // Each side must be between 1 and 2560: 1920x1080 passes, while 3000x2000 returns null
        // even if it matches medida.
        if (w <= 0 || w > 2560 || h <= 0 || h > 2560) return null;

        return BitmapFactory.decodeFile(source.getAbsolutePath());
    }

    /** Hash em hexadecimal minúsculo, dois dígitos por byte. */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x pads to two digits and prints negative bytes as unsigned, so 10 gives "0a" and
            // -1 gives "ff"; a SHA-256 digest becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * An empty string counts as blank because the loop never runs.
     */
    private static boolean isBlank(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) return false;
        }
        return true;
    }
}
