// Stand-in for zlc.season.rxdownload2.entity.DownloadRecord (RxDownload2): where a download is saved.
package zlc.season.rxdownload2.entity;

/**
 * Holds only where the file is saved, not the library's URL or status flag.
 */
public class DownloadRecord {
    private final String saveName;
    private final String savePath;

    public DownloadRecord(String saveName, String savePath) {
        this.saveName = saveName;
        this.savePath = savePath;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }
}
