// Stand-in for Play Core's InstallState, read from an install-status broadcast.
package com.google.android.play.core.install;

/**
 * Status and sizes are public fields here, where Play Core's InstallState gives them through
 * accessor methods such as installStatus().
 */
public final class InstallState {
  public final int installStatus;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final int installErrorCode;
  public final String packageName;

  public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.installErrorCode = installErrorCode;
    this.packageName = packageName;
  }

  @Override
  public String toString() {
    return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode + ", packageName=" + packageName + "}";
  }
}
