/*
 * Pairs an EcuConfig with a digest string and a start and end position; only the digest is
 * null-checked, so config may arrive null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class ChecksumEntry {
  public final EcuConfig config;
  public final String digest;
  public final long start;
  public final long end;

  public ChecksumEntry(EcuConfig config, String sha256, long start, long end) {
    Intrinsics.checkNotNullParameter(sha256, "sha256");
    this.config = config;
    digest = sha256;
    this.start = start;
    this.end = end;
  }
}
