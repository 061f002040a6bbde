/*
 * Prepares on-disk working directories for Xray runs under the app's no-backup storage. The geo
 * data files are copied from packaged assets into a staging folder, checked against their pinned
 * sizes and hashes, and sealed read-only. The folder is then renamed into place as a generation
 * keyed by the manifest archive name. A digest of its stat identity is stored in the attestation
 * cache so later calls can skip the copy. stageSession first requires the leftover-session cleaner
 * to succeed, no currently owned session and no failed deletion still pending. It then ensures the
 * generation and writes the sealed config files into a fresh per-id session folder.
 */
package app.tunnel;

import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import callbacks.PackagedAssetFallback;
import app.geo.GeoAssetFile;
import app.geo.GeoAssetManifest;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import references.MethodHandleRef;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class XraySessionManager {
  /**
   * Static, so the "vpn" and "probe" managers in one process never build or verify geo generations
   * at the same time.
   */
  public static final Object LOCK = new Object();

  public final Context context;
  public final GeoAssetManifest manifest;
  public final File xrayRoot;
  public final String assetDir;
  public final File ownerDir;
  public final AttestationCache attestations;
  public final XraySessionCleaner sessionCleaner;
  /**
   * Keyed by session id; stageSession accepts a new session only while this is empty, so at most
   * one is owned.
   */
  public final LinkedHashMap<Long, File> ownedSessions = new LinkedHashMap<>();
  /**
   * Session folders whose deletion failed after a staging error; while any remain, staging is
   * refused.
   */
  public final LinkedHashMap<Long, File> pendingCleanup = new LinkedHashMap<>();

  /**
   * Binds the manager to one owner directory. Bit 4 of {@code flags} selects the "vpn" owner,
   * otherwise the "probe" owner is used.
   */
  public XraySessionManager(Context context, int flags) {
    // For example, flags 5 gives 5 & 4 = 4, so "vpn"; flags 3 gives 0, so "probe".
    String owner = (flags & 4) != 0 ? "vpn" : "probe";
    this.context = context;
    this.manifest = GeoAssetManifest.DEFAULT;
    this.xrayRoot = new File(context.getNoBackupFilesDir(), "pingycore/xray");
    this.assetDir = "xray/v26.3.27";
    // The owner must be a lower-case letter followed by at most 31 of [a-z0-9_-], which keeps it a
    // single path segment.
    Pattern ownerPattern = Pattern.compile("^[a-z][a-z0-9_-]{0,31}$");
    if (!ownerPattern.matcher(owner).matches()) {
      throw new IllegalArgumentException("Xray session owner is invalid");
    }
    this.ownerDir = new File(xrayRoot, "owners/" + owner);
    this.attestations =
        new AttestationCache(new File(xrayRoot, "attestations"));
    this.sessionCleaner = new XraySessionCleaner(ownerDir);
  }

  /** Stages one owned, sealed session directory. */
  public synchronized ParseResult stageSession(
      long id, String config, String noHotspotConfig) throws IOException, NoSuchAlgorithmException {
    // Only positive ids are allowed, which matches the cleaner's pattern, where a name must start
    // with a digit from 1 to 9.
    if (id <= 0) throw new IllegalArgumentException("Failed requirement.");
    if (!ownedSessions.isEmpty()) {
      throw new IllegalStateException("An Xray session directory is still owned");
    }
    // On-disk leftovers are cleaned before the in-memory pending list is checked; either failure
    // throws rather than stage next to old data.
    if (!sessionCleaner.isSessionCleanupComplete()) {
      throw new IllegalStateException("Durable Xray session cleanup must complete before staging");
    }
    if (!pendingCleanup.isEmpty()) {
      throw new IllegalStateException("Pending Xray session cleanup must be retried before staging");
    }
    // The generation is ensured before the session folder exists, so a failure there leaves
    // nothing to clean up.
    File dat = ensureGeoGeneration();
    // For example, id 42 becomes sessions/42-<random uuid>, a name the cleaner recognizes later.
    File session = new File(ownerDir, "sessions/" + id + "-" + UUID.randomUUID());
    File retainedSession = session;
    boolean retained = false;
    try {
      // mkdirs also returns false if the folder already exists, so a name collision fails rather
      // than reusing a folder.
      if (!session.mkdirs()) throw new IllegalStateException("Cannot create Xray session directory");
      File configFile = new File(session, "config.json");
      byte[] configBytes = config.getBytes(StandardCharsets.UTF_8);
      writeSynced(configFile, configBytes);
      // The hash is read back from the written file before sealing makes it read-only.
      String configSha = fileSha256(configFile);
      sealFile(configFile);
      File noHotspotFile = null;
      if (noHotspotConfig != null) {
        noHotspotFile = new File(session, "config-no-hotspot.json");
        byte[] noHotspotBytes = noHotspotConfig.getBytes(StandardCharsets.UTF_8);
        writeSynced(noHotspotFile, noHotspotBytes);
        sealFile(noHotspotFile);
      }
      // The path includes generationKey, so a new manifest archive name points to a fresh cache;
      // only the parent folder is created here.
      File mph = new File(context.getCodeCacheDir(), "pingycore/xray/" + generationKey() + "/mph-cache");
      if (mph.getParentFile() != null) mph.getParentFile().mkdirs();
      // Registered before the remaining steps so that the finally block can undo the registration
      // if any of them throws.
      ownedSessions.put(id, session);
      String noHotspotSha = noHotspotFile != null ? fileSha256(noHotspotFile) : null;
      // This is set only after every step has succeeded. Any throw before it leaves retained
      // false, and the finally block removes the directory and its owned entry.
      retained = true;
      return new ParseResult(
          dat,
          mph,
          configFile,
          configSha,
          session,
          noHotspotFile,
          noHotspotSha,
          new FileRecordCallback(this, id, 0),
          new FileRecordCallback(this, id, 1));
    } finally {
      // On failure, a folder that cannot be removed moves to pendingCleanup, which blocks every
      // later stageSession until it is dealt with.
      if (!retained) {
        ownedSessions.remove(id);
        if (retainedSession.exists() && !FilesKt.deleteRecursively(retainedSession)) {
          pendingCleanup.put(id, retainedSession);
        }
      }
    }
  }

  /** Ensures the immutable geo generation directory is staged and attested. */
  public File ensureGeoGeneration() throws IOException, NoSuchAlgorithmException {
    // Holds the static LOCK, so checks and rebuilds of the shared dat folder happen one at a time
    // across all instances.
    synchronized (LOCK) {
      File generation = new File(xrayRoot, "dat/" + generationKey());
      // The generation is rebuilt only when verification of the "geo-generation" entry returns
      // false.
      if (!attestations.ensureVerified(
          "geo-generation",
          new CacheValidator(this, generation, 0),
          new CacheValidator(this, generation, 1))) {
        File root = generation.getParentFile();
        if (root == null) throw new IllegalArgumentException("Required value was null.");
        if (!root.isDirectory() && !root.mkdirs()) {
          throw new IllegalStateException("Cannot create Xray dat root");
        }
        // Assets are assembled in a random ".stage-" folder next to the target, so the final step
        // can be a single rename.
        File temp = new File(root, ".stage-" + UUID.randomUUID());
        if (!temp.mkdirs()) throw new IllegalStateException("Cannot create Xray dat staging directory");
        try {
          // Each copy checks its pinned size and hash and seals the file; a mismatch throws and
          // the finally block removes the staging folder.
          for (GeoAssetFile asset : manifest.listAssetFiles()) copyGeoAsset(asset, temp);
          sealDirectory(temp);
          // A stale generation is deleted only if it is not a link and resolves directly under the
          // dat root. It is made writable first, because its sealed folder would block removal of
          // its entries.
          if (generation.exists()) {
            if (Files.isSymbolicLink(generation.toPath())) {
              throw new IllegalStateException("Stale Xray geo generation must not be a link");
            }
            if (!Objects.equals(
                generation.getCanonicalFile().getParentFile(), root.getCanonicalFile())) {
              throw new IllegalStateException("Stale Xray geo generation escaped its root");
            }
            if (!generation.setWritable(true, true)) {
              throw new IllegalStateException("Cannot unlock stale Xray geo generation");
            }
            if (!FilesKt.deleteRecursively(generation)) {
              throw new IllegalStateException("Cannot replace stale Xray geo generation");
            }
          }
          if (!temp.renameTo(generation)) {
            throw new IllegalStateException("Cannot atomically activate Xray geo generation");
          }
          // The digest is taken twice. A null result, or two results that differ, means the
          // activated files are not the stable sealed set, and nothing is stored.
          String digest = generationDigest(generation);
          if (digest == null || !digest.equals(generationDigest(generation))) {
            digest = null;
          }
          if (digest == null) {
            throw new IllegalArgumentException("Activated Xray geo generation is not immutable");
          }
          attestations.store("geo-generation", digest);
        } finally {
          // After a successful rename the staging folder no longer exists, so this only removes a
          // partial build after a failure.
          if (temp.exists()) {
            temp.setWritable(true, true);
            FilesKt.deleteRecursively(temp);
          }
        }
      }
      return generation;
    }
  }

  /**
   * Hashes the generation directory's identity and every pinned asset's identity, or returns null
   * when the directory is not exactly the sealed set of manifest files.
   */
  public String generationDigest(File generation) {
    File root;
    try {
      root = new File(xrayRoot, "dat").getCanonicalFile();
    } catch (Throwable e) {
      root = null;
    }
    File canonical;
    try {
      canonical = generation.getCanonicalFile();
    } catch (Throwable e) {
      canonical = null;
    }
    // The generation must sit directly under the canonical dat root and must not itself be a link.
    if (root == null
        || canonical == null
        || !Objects.equals(canonical.getParentFile(), root)
        || Files.isSymbolicLink(generation.toPath())) {
      return null;
    }
    // The trailing true requires the folder to be non-writable, so an unsealed generation never
    // yields a digest.
    String rootStamp =
        fingerprint(generation, OsConstants.S_IFDIR, (Long) null, true);
    if (rootStamp == null) return null;
    Set<String> expected = new LinkedHashSet<>();
    for (GeoAssetFile asset : manifest.listAssetFiles()) {
      expected.add(asset.fileName);
    }
    File[] children = generation.listFiles();
    if (children == null) return null;
    Set<String> actual = new LinkedHashSet<>();
    for (File child : children) {
      actual.add(child.getName());
    }
    // Any extra or missing file name makes the sets unequal, and the result is null.
    if (!actual.equals(expected)) return null;
    List<String> fingerprints = new ArrayList<>();
    for (GeoAssetFile asset : manifest.listAssetFiles()) {
      File child = new File(generation, asset.fileName);
      File childCanonical;
      try {
        childCanonical = child.getCanonicalFile();
      } catch (Throwable e) {
        childCanonical = null;
      }
      if (childCanonical == null || !Objects.equals(childCanonical.getParentFile(), canonical)) return null;
      // The stat size must equal the pinned size, and the file must be read-only.
      String stamp =
          fingerprint(child, OsConstants.S_IFREG, Long.valueOf(asset.sizeBytes), true);
      if (stamp == null) return null;
      fingerprints.add(asset.fileName + ":" + asset.sha256 + ":" + stamp);
    }
    // One line each for the archive name and the folder stamp, then one "name:sha256:stamp" line
    // per asset in manifest order. Because stamps include inode and timestamps, replacing or
    // touching any file changes the hash.
    StringBuilder encoded = new StringBuilder();
    encoded.append("generation=").append(manifest.buildArchiveName()).append("\n");
    encoded.append("directory=").append(rootStamp).append('\n');
    for (String record : fingerprints) {
      encoded.append(record).append('\n');
    }
    return sha256Hex(encoded.toString());
  }

  /**
   * Describes a non-link file of the given type by its lstat identity and timestamps, joined with
   * '|'; returns null when the type, size or read-only requirement does not hold or on any error.
   */
  public static String fingerprint(
      File file, int fileType, Long expectedSize, boolean requireReadOnly) {
    String result;
    try {
      if (!Files.isSymbolicLink(file.toPath())) {
        File canonical = file.getCanonicalFile();
        // lstat reports on the canonical path itself without following a final link.
        StructStat stat = Os.lstat(canonical.getPath());
        // S_IFMT masks the file-type bits, so a directory only matches S_IFDIR and a regular file
        // only matches S_IFREG.
        if ((stat.st_mode & OsConstants.S_IFMT) == fileType
            && (expectedSize == null || stat.st_size == expectedSize.longValue())
            && (!requireReadOnly || !canonical.canWrite())) {
          // Nanosecond fields are read only on API 27 and later; earlier versions use whole
          // seconds with 0 in the nanosecond slots.
          List<Long> times = Build.VERSION.SDK_INT >= 27
              ? Arrays.asList(stat.st_mtim.tv_sec, stat.st_mtim.tv_nsec,
                  stat.st_ctim.tv_sec, stat.st_ctim.tv_nsec)
              : Arrays.asList(stat.st_mtime, 0L, stat.st_ctime, 0L);
          // Eight identity fields plus four time values give twelve fields joined by eleven '|'
          // characters.
          List<Object> parts = new ArrayList<>(Arrays.<Object>asList(canonical.getPath(), stat.st_dev,
              stat.st_ino, stat.st_mode, stat.st_nlink, stat.st_uid, stat.st_gid, stat.st_size));
          parts.addAll(times);
          StringBuilder joined = new StringBuilder();
          for (int index = 0; index < parts.size(); index++) {
            if (index > 0) joined.append('|');
            joined.append(String.valueOf(parts.get(index)));
          }
          result = joined.toString();
        } else {
          result = null;
        }
      } else {
        result = null;
      }
    } catch (Throwable e) {
      result = null;
    }
    return result;
  }

  /**
   * Returns the 64-character lower-case hex SHA-256 of the UTF-8 bytes and rethrows any failure
   * unwrapped.
   */
  public static String sha256Hex(String value) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
      return toHex(hash);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Copies assets/<assetDir>/<fileName> into the destination while hashing the same bytes. The
   * output is synced to disk before it is checked and sealed.
   */
  public void copyGeoAsset(GeoAssetFile asset, File destinationDirectory)
      throws IOException, NoSuchAlgorithmException {
    try {
      File output = new File(destinationDirectory, asset.fileName);
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      InputStream input = context.getAssets().open(assetDir + "/" + asset.fileName);
      long actualSize = 0;
      Throwable closeReadFailure = null;
      try {
        FileOutputStream outputStream = new FileOutputStream(output);
        Throwable closeWriteFailure = null;
        try {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = input.read(buffer)) >= 0) {
            outputStream.write(buffer, 0, read);
            digest.update(buffer, 0, read);
            actualSize += read;
          }
          outputStream.flush();
          outputStream.getFD().sync();
        } catch (Throwable exception) {
          closeWriteFailure = exception;
          throw exception;
        } finally {
          // Kotlin's closeFinally closes the stream; if a failure is already in flight, a close
          // failure is attached to it as suppressed.
          CloseableKt.closeFinally(outputStream, closeWriteFailure);
        }
      } catch (Throwable exception) {
        closeReadFailure = exception;
        throw exception;
      } finally {
        CloseableKt.closeFinally(input, closeReadFailure);
      }
      // Both the counted bytes and the length on disk must equal the pinned size.
      if (actualSize != asset.sizeBytes || output.length() != asset.sizeBytes) {
        throw new IllegalStateException("Pinned Xray geo asset mismatch");
      }
      String actualHash = toHex(digest.digest());
      if (!actualHash.equals(asset.sha256)) {
        throw new IllegalStateException("Pinned Xray geo asset mismatch");
      }
      sealFile(output);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * The key is "geo-" plus 64 hex characters hashed from the archive name, so each archive name
   * maps to its own dat and cache folders.
   */
  public String generationKey() throws NoSuchAlgorithmException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    byte[] hash = digest.digest(manifest.buildArchiveName().getBytes(StandardCharsets.UTF_8));
    return "geo-"
        + toHex(hash);
  }

  /**
   * Holds the same static LOCK and checks the "packaged" attestation entry, passing a reference to
   * packagedAssetIdentitySha256.
   */
  public boolean isPackagedReady() throws IOException {
    synchronized (LOCK) {
      return attestations.ensureVerified(
          "packaged",
          new MethodHandleRef(0, this, XraySessionManager.class, "packagedAssetIdentitySha256",
              "packagedAssetIdentitySha256()Ljava/lang/String;", 0, 4),
          new PackagedAssetFallback(3, this));
    }
  }

  /**
   * The identity of the packaged geo assets: the stat fingerprint of the installed APK that holds
   * them, joined with the manifest's archive name and hashed. It changes whenever the app is
   * reinstalled or updated; null when the APK cannot be described.
   */
  public String packagedAssetIdentitySha256() {
    // Read-only is not required for the APK, only that it is a regular file that is not a link.
    String apk = fingerprint(new File(context.getApplicationInfo().sourceDir), OsConstants.S_IFREG, null, false);
    if (apk == null) {
      return null;
    }
    return sha256Hex(apk + "|" + manifest.buildArchiveName());
  }

  /** Checks a packaged asset's size and SHA-256; any failure counts as a mismatch. */
  public boolean verifyAsset(long expectedSize, String assetPath, String expectedSha256) {
    boolean result;
    try {
      InputStream input = context.getAssets().open(assetPath);
      boolean matches;
      Throwable closeFailure = null;
      try {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[8192];
        long actualSize = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
          digest.update(buffer, 0, read);
          actualSize += read;
        }
        // The expected hash must be lower-case hex to match, since toHex only produces lower case.
        matches = actualSize == expectedSize && toHex(digest.digest()).equals(expectedSha256);
      } catch (Throwable exception) {
        closeFailure = exception;
        throw exception;
      } finally {
        CloseableKt.closeFinally(input, closeFailure);
      }
      result = matches;
    } catch (Throwable th) {
      result = false;
    }
    return result;
  }

  /**
   * Clears every permission, then grants the owner read and execute only. For example, 0700
   * becomes 0000, then 0400, then 0500, and setReadOnly keeps it at 0500. The first call that
   * fails throws.
   */
  public static void sealDirectory(File directory) {
    if (!directory.setReadable(false, false)
        || !directory.setWritable(false, false)
        || !directory.setExecutable(false, false)
        || !directory.setReadable(true, true)
        || !directory.setExecutable(true, true)
        || !directory.setReadOnly()) {
      throw new IllegalStateException("Check failed.");
    }
  }

  /**
   * For example, 0600 becomes 0000, then 0400, and setReadOnly leaves it at 0400; any failed step
   * throws.
   */
  public static void sealFile(File file) {
    if (!file.setReadable(false, false)
        || !file.setWritable(false, false)
        || !file.setExecutable(false, false)
        || !file.setReadable(true, true)
        || !file.setReadOnly()) {
      throw new IllegalStateException("Check failed.");
    }
  }

  /**
   * Replaces any previous content and forces it to storage before closing, so the later hash and
   * seal see the final bytes.
   */
  public static void writeSynced(File file, byte[] content) throws IOException {
    FileOutputStream output = new FileOutputStream(file, false);
    Throwable closeFailure = null;
    try {
      output.write(content);
      output.flush();
      output.getFD().sync();
    } catch (Throwable th) {
      closeFailure = th;
      throw th;
    } finally {
      CloseableKt.closeFinally(output, closeFailure);
    }
  }

  /**
   * Streams the file through an 8 KB buffer and returns its lower-case hex SHA-256.
   */
  public static String fileSha256(File file) throws IOException, NoSuchAlgorithmException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    FileInputStream input = new FileInputStream(file);
    byte[] buffer = new byte[8192];
    Throwable closeFailure = null;
    try {
      int read;
      BufferedInputStream bufferedInput = new BufferedInputStream(input, buffer.length);
      while ((read = bufferedInput.read(buffer)) >= 0) {
        digest.update(buffer, 0, read);
      }
      bufferedInput.close();
      return toHex(digest.digest());
    } catch (Throwable th) {
      closeFailure = th;
      throw th;
    } finally {
      CloseableKt.closeFinally(input, closeFailure);
    }
  }

  /** Lower-case hex encoding of a digest. */
  private static String toHex(byte[] bytes) {
    StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (byte value : bytes) {
      // Java's %x on a Byte prints a negative value as unsigned, so -1 gives "ff" and 10 gives
      // "0a".
      hex.append(String.format("%02x", value));
    }
    return hex.toString();
  }

  /** Rethrows any throwable, checked or not, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked exceptions pass through unwrapped. Callers write "throw
    // sneakyThrow(th)" so the compiler knows their method stops there.
    throw (T) thrown;
  }
}
