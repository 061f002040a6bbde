/*
 * Holds a session manager, a file and a kind, and b() uses kind to pick one of two jobs. Kind 0
 * returns the manager's generation digest for the file. Any other kind checks a directory against
 * the manager's geo asset manifest: the directory's file names must match the manifest's names
 * exactly, each listed asset must pass a fingerprint and SHA-256 check, and the directory is then
 * sealed. That branch returns Boolean true only when sealing succeeds, and false as soon as any
 * step fails.
 */
package app.tunnel;

import android.system.OsConstants;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.geo.GeoAssetFile;
import app.geo.GeoAssetManifest;

public final class CacheValidator implements m4.a_2 {
    /**
     * Kind 0 selects the digest branch of b(); every other value selects the directory check.
     */
    public final int kind;
    public final XraySessionManager manager;
    public final File file;

    public CacheValidator(XraySessionManager manager, File file, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.file = file;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.manager.generationDigest(this.file);
            default:
                XraySessionManager xraySessionManager = this.manager;
                File file = this.file;
                // valid turns true only at the sealing step, so every unmet condition along the
                // way leaves the result false.
                boolean valid = false;
                // A path that is not a directory returns false without reading the manifest.
                if (file.isDirectory()) {
                    GeoAssetManifest geoAssetManifest = xraySessionManager.manifest;
                    List<GeoAssetFile> listAssetFiles = geoAssetManifest.listAssetFiles();
                    // Names are compared as sets, so order does not matter: manifest {a, b} and a
                    // listing of [b, a] are equal, but any extra file in the directory makes them
                    // differ.
                    Set<String> expectedNames = new LinkedHashSet<>();
                    for (GeoAssetFile geoAssetFile : listAssetFiles) {
                        expectedNames.add(geoAssetFile.fileName);
                    }
                    // listFiles can return null, for example on an I/O error; that case is treated
                    // as invalid.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        Set<String> actualNames = new LinkedHashSet<>();
                        for (File child : listFiles) {
                            actualNames.add(child.getName());
                        }
                        if (actualNames.equals(expectedNames)) {
                            // If this list is empty, the directory's name set was also empty, so
                            // the loop is skipped and an empty directory goes straight to sealing.
                            List<GeoAssetFile> assetFiles = geoAssetManifest.listAssetFiles();
                            // Every entry needs a stable fingerprint and a matching hash before the directory is sealed.
                            if (!assetFiles.isEmpty()) {
                                Iterator<GeoAssetFile> it = assetFiles.iterator();
                                while (it.hasNext()) {
                                    GeoAssetFile assetFile = it.next();
                                    String fileName = assetFile.fileName;
                                    long sizeBytes = assetFile.sizeBytes;
                                    File assetPath = new File(file, fileName);
                                    Object result;
                                    try {
                                        Long expectedSize = Long.valueOf(sizeBytes);
                                        int fileType = OsConstants.S_IFREG;
                                        // The first fingerprint is taken for a regular file of the
                                        // manifest's size; a null result fails the entry without
                                        // hashing it.
                                        String fingerprint = XraySessionManager.fingerprint(assetPath, fileType, expectedSize, false);
                                        boolean matches;
                                        if (fingerprint != null) {
                                            String sha256 = XraySessionManager.fileSha256(assetPath);
                                            // A second fingerprint is taken after hashing and must
                                            // equal the first, so the hash is accepted only if the
                                            // fingerprint stayed the same while the file was read.
                                            String fingerprintAfterHash = XraySessionManager.fingerprint(assetPath, fileType, Long.valueOf(sizeBytes), false);
                                            matches = fingerprintAfterHash != null && fingerprint.equals(fingerprintAfterHash) && n4.k_2.a(sha256, assetFile.sha256);
                                        } else {
                                            matches = false;
                                        }
                                        result = Boolean.valueOf(matches);
                                    } catch (Throwable th) {
                                        result = t2.D_2.r(th);
                                    }
                                    // A throwable from fingerprinting or hashing, once wrapped as
                                    // a kotlin.Result.Failure, counts as a failed entry.
                                    if (result instanceof kotlin.Result.Failure) {
                                        result = Boolean.FALSE;
                                    }
                                    // The first failing entry returns false at once, so later
                                    // entries are not checked and the directory is not sealed.
                                    if (!((Boolean) result).booleanValue()) {
                                        return Boolean.valueOf(valid);
                                    }
                                }
                            }
                            Object sealResult;
                            try {
                                // Sealing runs only after every entry has passed, and a throwable
                                // from sealDirectory also makes the result false.
                                XraySessionManager.sealDirectory(file);
                                sealResult = Boolean.TRUE;
                            } catch (Throwable th2) {
                                sealResult = t2.D_2.r(th2);
                            }
                            valid = ((Boolean) (sealResult instanceof kotlin.Result.Failure ? Boolean.FALSE : sealResult)).booleanValue();
                        }
                    }
                }
                return Boolean.valueOf(valid);
        }
    }
}
