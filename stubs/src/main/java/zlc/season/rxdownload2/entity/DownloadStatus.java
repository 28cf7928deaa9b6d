// Stand-in for zlc.season.rxdownload2.entity.DownloadStatus (RxDownload2): bytes done and total.
package zlc.season.rxdownload2.entity;

/**
 * Carries no percent or formatted sizes, unlike the library's status.
 */
public class DownloadStatus {
    public boolean isChunked;
    private long totalSize;
    private long downloadSize;

    public DownloadStatus(boolean isChunked, long downloadSize, long totalSize) {
        this.isChunked = isChunked;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }
}
