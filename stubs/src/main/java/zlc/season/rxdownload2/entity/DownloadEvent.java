// Stand-in for zlc.season.rxdownload2.entity.DownloadEvent (RxDownload2): one status change of a download.
package zlc.season.rxdownload2.entity;

public class DownloadEvent {
    private final int flag;
    private final DownloadStatus downloadStatus;
    private final Throwable error;

    public DownloadEvent(int flag, DownloadStatus downloadStatus, Throwable error) {
        this.flag = flag;
        this.downloadStatus = downloadStatus;
        this.error = error;
    }

    public int getFlag() {
        return flag;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public Throwable getError() {
        return error;
    }
}
