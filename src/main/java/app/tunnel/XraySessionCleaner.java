/*
 * Removes the session directories left under one owner's "sessions" folder. It removes them only
 * when every path checks out: the folder and each entry must resolve directly inside their parent.
 * No entry may be a link or special file, and every entry name must have the expected form.
 * Validation of all entries finishes before any deletion starts, so one bad entry leaves
 * everything in place and reports failure. The method is synchronized on the instance, so calls on
 * one cleaner do not overlap.
 */
package app.tunnel;

import v4.l_2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class XraySessionCleaner {
  /**
   * Accepts a positive decimal number with no leading zero and at most 19 digits, or ".stage-"
   * plus such a number. Either form is followed by a hyphen and a lower-case UUID, as in the
   * "42-<uuid>" names staged sessions get.
   */
  public static final l_2 SESSION_NAME_PATTERN =
      new l_2(
          "^(?:[1-9][0-9]{0,18}|\\.stage-[1-9][0-9]{0,18})-"
              + "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-"
              + "[0-9a-f]{12}$");

  public final File ownerDir;
  public final File sessionsDir;

  /** Owns cleanup of the session directories under one owner root. */
  public XraySessionCleaner(File ownerDir) {
    this.ownerDir = ownerDir;
    this.sessionsDir = new File(ownerDir, "sessions");
  }

  /** Treats links, special files and paths whose attributes cannot be read as unsafe. */
  public static boolean isLinkOrOther(File path) {
    try {
      Path nioPath = path.toPath();
      boolean unsafe = true;
      if (!Files.isSymbolicLink(nioPath)) {
        BasicFileAttributes attributes =
            Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        if (!attributes.isSymbolicLink() && !attributes.isOther()) {
          unsafe = false;
        }
      }
      return unsafe;
    } catch (Throwable e) {
      return true;
    }
  }

  /** Deletes leftover session directories and reports whether all of them are gone. */
  public synchronized boolean isSessionCleanupComplete() {
    // A missing sessions folder means there is nothing left to clean.
    if (!sessionsDir.exists()) return true;
    File owner;
    try {
      owner = ownerDir.getCanonicalFile();
    } catch (Throwable e) {
      owner = null;
    }
    File sessions;
    try {
      sessions = sessionsDir.getCanonicalFile();
    } catch (Throwable e) {
      sessions = null;
    }
    // A failed canonicalization, a sessions folder that resolves outside the owner directory, or
    // one that is a link all return false without touching anything.
    if (owner == null || sessions == null || !Objects.equals(sessions.getParentFile(), owner)
        || isLinkOrOther(sessionsDir)) {
      return false;
    }
    File[] children = sessionsDir.listFiles();
    if (children == null) return false;
    // Listings of more than 128 entries are refused rather than scanned.
    if (children.length > 128) return false;
    List<File> legacy = new ArrayList<>();
    for (File child : children) {
      // Names over 96 characters fail before the pattern is even tried.
      if (child.getName().length() > 96
          || !SESSION_NAME_PATTERN.e(child.getName())
          || isLinkOrOther(child)
          || !child.isDirectory()) return false;
      File canonical;
      try {
        canonical = child.getCanonicalFile();
      } catch (Throwable e) {
        canonical = null;
      }
      if (canonical == null || !Objects.equals(canonical.getParentFile(), sessions)) {
        return false;
      }
      legacy.add(canonical);
    }
    // Deletes by canonical path. A delete that throws counts as failed, and a path that still
    // exists after a reported success also fails.
    for (File child : legacy) {
      Boolean deleted;
      try {
        deleted = (Boolean) DeleteRecursivelyFunction.DELETE_RECURSIVELY.invoke(child);
      } catch (Throwable e) {
        deleted = Boolean.FALSE;
      }
      if (!deleted || child.exists()) return false;
    }
    return true;
  }
}
