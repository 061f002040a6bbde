/*
 * Keeps a directory of marker files, each recording that a name with a given 64-hex-digit value
 * has been attested, and checks them strictly before trusting them. verifiedFile maps a name and
 * value that pass validation to a file inside the cache directory, and attestationPayload builds
 * the exact ASCII bytes that file must hold. isVerified compares a file against those bytes, and
 * store writes them through a staged file that is synced, made read-only and renamed into place.
 * ensureVerified ties these together around two caller-supplied functions, one returning the
 * current value and one performing the verification. isVerified, store and ensureVerified all hold
 * one reentrant Java monitor, so the nested isVerified and store calls do not block themselves.
 */
package app.tunnel;

import app.core.DebugFormat;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import t2.D_2;
import v4.l_2;

public final class AttestationCache {
    /**
     * The pattern text admits a lowercase letter followed by up to 31 lowercase letters, digits or
     * hyphens (1 to 32 characters), which keeps slashes and dots out of marker names.
     */
    public static final l_2 NAME_VALIDATOR = new l_2("^[a-z][a-z0-9-]{0,31}$");
    /**
     * The pattern text admits exactly 64 lowercase hex digits, the hex length of a 256-bit digest.
     */
    public static final l_2 HASH_VALIDATOR = new l_2("^[0-9a-f]{64}$");
    /**
     * Each marker's canonical parent is compared with this directory's canonical form, so a marker
     * that resolves anywhere else is rejected.
     */
    public final File cacheDir;
    /**
     * Shared monitor for isVerified, store and ensureVerified, so checks and the staged rename do
     * not interleave across threads.
     */
    public final Object lock = new Object();

    public AttestationCache(File file) {
        this.cacheDir = file;
    }

    /**
     * Marker contents are a fixed header line, the name line and the value line, each ending in a
     * newline, encoded through DebugFormat.encodeChecked with US-ASCII. For the name "vpn" and a
     * 64-character value this gives 30 + 4 + 65 = 99 bytes.
     */
    public static byte[] attestationPayload(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("acme-immutable-attestation-v1\n");
        sb.append(str);
        sb.append('\n');
        sb.append(str2);
        sb.append('\n');
        String sb2 = sb.toString();
        Charset charset = StandardCharsets.US_ASCII;
        return DebugFormat.encodeChecked(charset, "US_ASCII", sb2, charset, "getBytes(...)");
    }

    /**
     * Returns false at once, without touching disk, when verifiedFile gives null. Otherwise it
     * returns true only when the directory and the marker are real entries rather than symlinks,
     * the marker's canonical parent is the cache directory, and its length and bytes equal the
     * expected payload. Any exception, such as an I/O error, is caught and turned into false.
     */
    public final boolean isVerified(String str, String str2) {
        Object valueOf;
        synchronized (this.lock) {
            File targetFile = verifiedFile(str, str2);
            if (targetFile != null) {
                byte[] attestationPayload = attestationPayload(str, str2);
                try {
                    // The conditions short-circuit in order, so the length test rejects a file of
                    // the wrong size before its bytes are read.
                    valueOf = Boolean.valueOf(this.cacheDir.isDirectory() && !Files.isSymbolicLink(this.cacheDir.toPath()) && targetFile.isFile() && !Files.isSymbolicLink(targetFile.toPath()) && Intrinsics.areEqual(targetFile.getCanonicalFile().getParentFile(), this.cacheDir.getCanonicalFile()) && targetFile.length() == ((long) attestationPayload.length) && Arrays.equals(j4.j.a0(targetFile), attestationPayload));
                } catch (Throwable th) {
                    valueOf = D_2.r(th);
                }
                return (Boolean) (valueOf instanceof Result.Failure ? Boolean.FALSE : valueOf);
            }
            return false;
        }
    }

    /**
     * Returns null unless both validator checks pass. Otherwise the file is name-value.verified
     * directly inside the cache directory.
     */
    public final File verifiedFile(String str, String str2) {
        if (!NAME_VALIDATOR.e(str) || !HASH_VALIDATOR.e(str2)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('-');
        sb.append(str2);
        sb.append(".verified");
        return new File(this.cacheDir, sb.toString());
    }

    /**
     * Returns silently when the name or value is invalid, when a valid marker already exists, or
     * when the directory cannot be created, is a symlink, or the target would resolve outside it.
     */
    public final void store(String str, String str2) throws IOException {
        synchronized (this.lock) {
            File targetFile = verifiedFile(str, str2);
            if (targetFile == null) {
                return;
            }
            byte[] attestationPayload = attestationPayload(str, str2);
            if (isVerified(str, str2)) {
                return;
            }
            if ((!this.cacheDir.isDirectory() && !this.cacheDir.mkdirs()) || Files.isSymbolicLink(this.cacheDir.toPath()) || !Intrinsics.areEqual(targetFile.getCanonicalFile().getParentFile(), this.cacheDir.getCanonicalFile())) {
                return;
            }
            // The bytes are staged under a unique dot-prefixed name in the same directory. The
            // marker therefore only appears under its final name after it has been fully written
            // and synced.
            File file = new File(this.cacheDir, ".stage-" + UUID.randomUUID());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                try {
                    fileOutputStream.write(attestationPayload);
                    fileOutputStream.flush();
                    // Syncing the descriptor puts the content on storage before the file is
                    // renamed.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    p4.a_2.o(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                // Grants the owner read access, removes execute for everyone, then removes write
                // for everyone.
                file.setReadable(true, true);
                file.setExecutable(false, false);
                // An existing marker at the target failed isVerified above, so it is deleted
                // first. The rename happens only when the write-permission change, the read-only
                // change and that delete all succeed.
                if (file.setWritable(false, false) && file.setReadOnly()
                        && (!targetFile.exists() || targetFile.delete()) && file.renameTo(targetFile)) {
                    isVerified(str, str2);
                }
            } catch (Throwable th) {
                // Failures are ignored; the staged file is removed below.
            }
            // Runs on both success and failure; after a successful rename the staged name no
            // longer exists, so only leftovers are deleted.
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The first function supplies the value and the second performs verification; an exception
     * from the value supplier counts as null. Example: first read h, no valid marker, the verifier
     * returns true, and the next two reads both give h, so the marker for (name, h) is stored and
     * the result is true.
     */
    public final boolean ensureVerified(String str, m4.a_2 nullaryFunction, m4.a_2 nullaryFunction2) throws IOException {
        Object obj;
        Object valueOf;
        Object valueOf2;
        Object valueOf3;
        Object valueOf4;
        synchronized (this.lock) {
            try {
                valueOf = nullaryFunction.b();
            } catch (Throwable th) {
                valueOf = D_2.r(th);
            }
            if (valueOf instanceof Result.Failure) {
                valueOf = null;
            }
            String str3 = (String) valueOf;
            if (str3 != null && isVerified(str, str3)) {
                try {
                    valueOf2 = nullaryFunction.b();
                } catch (Throwable th2) {
                    valueOf2 = D_2.r(th2);
                }
                if (valueOf2 instanceof Result.Failure) {
                    valueOf2 = null;
                }
                // The value is read again so that it must not have changed between the marker
                // check and returning true.
                if (Intrinsics.areEqual((String) valueOf2, str3)) {
                    return true;
                }
            }
            try {
                obj = nullaryFunction2.b();
            } catch (Throwable th3) {
                obj = D_2.r(th3);
            }
            // Any outcome from the verifier other than true, including an exception, ends here
            // with false.
            if (!((Boolean) (obj instanceof Result.Failure ? Boolean.FALSE : obj))) {
                return false;
            }
            try {
                valueOf3 = nullaryFunction.b();
            } catch (Throwable th4) {
                valueOf3 = D_2.r(th4);
            }
            if (valueOf3 instanceof Result.Failure) {
                valueOf3 = null;
            }
            String str4 = (String) valueOf3;
            // A null value after successful verification still returns true, but no marker is
            // written.
            if (str4 == null) {
                return true;
            }
            try {
                valueOf4 = nullaryFunction.b();
            } catch (Throwable th5) {
                valueOf4 = D_2.r(th5);
            }
            if (valueOf4 instanceof Result.Failure) {
                valueOf4 = null;
            }
            // Two consecutive reads must agree before a marker is stored, so a value that changes
            // right after verification is not recorded.
            if (!Intrinsics.areEqual(valueOf4, str4)) {
                return false;
            }
            store(str, str4);
            return true;
        }
    }
}
