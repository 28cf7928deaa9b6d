// Stand-in for zlc.season.rxdownload2.RxDownload (RxDownload2): downloads a URL with OkHttp on an io thread and reports its status per URL; records are kept in memory.
package zlc.season.rxdownload2;

import android.content.Context;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadRecord;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * Records, status subjects and calls live only in memory, so they end with the process, whereas
 * the library keeps records in a database. Every download starts at once with no queue limit.
 */
public class RxDownload {

    private static final long REPORT_STEP = 64 * 1024;

    private static RxDownload sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Map<String, BehaviorSubject<DownloadEvent>> mEvents = new HashMap<>();
    private final Map<String, DownloadRecord> mRecords = new HashMap<>();
    private final Map<String, Call> mCalls = new HashMap<>();

    private RxDownload() {
    }

    public static synchronized RxDownload getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RxDownload();
        }
        return sInstance;
    }

    /**
     * Emits the current status on subscription. A running, failed or completed (file still there)
     * download keeps its last status until it is started again or deleted; otherwise NORMAL.
     */
    public Observable<DownloadEvent> receiveDownloadStatus(String url) {
        return Observable.defer(() -> {
            synchronized (this) {
                BehaviorSubject<DownloadEvent> events = events(url);
                int flag = events.getValue() == null ? DownloadFlag.NORMAL : events.getValue().getFlag();
                DownloadRecord record = mRecords.get(url);
                boolean kept = mCalls.containsKey(url) || flag == DownloadFlag.FAILED
                        || flag == DownloadFlag.COMPLETED && record != null && file(record).exists();
                if (!kept) {
                    events.onNext(event(DownloadFlag.NORMAL, 0, 0, null));
                }
                return events;
            }
        });
    }

    /**
     * Starts downloading url to savePath/saveName unless it is already downloading, and emits once.
     */
    public Observable<Object> serviceDownload(String url, String saveName, String savePath) {
        return Observable.fromCallable(() -> {
            start(url, new DownloadRecord(saveName, savePath));
            return url;
        });
    }

    /**
     * Cancels the download of url and forgets its record, deleting the file if asked; emits once.
     */
    public Observable<Object> deleteServiceDownload(String url, boolean deleteFile) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                Call call = mCalls.remove(url);
                if (call != null) {
                    call.cancel();
                }
                DownloadRecord record = mRecords.remove(url);
                if (deleteFile && record != null) {
                    file(record).delete();
                }
                events(url).onNext(event(DownloadFlag.DELETED, 0, 0, null));
            }
            return url;
        });
    }

    /**
     * Emits the record of url, or completes empty when there is none.
     */
    public Observable<DownloadRecord> getDownloadRecord(String url) {
        return Maybe.fromCallable(() -> {
            synchronized (this) {
                return mRecords.get(url);
            }
        }).toObservable();
    }

    private synchronized void start(String url, DownloadRecord record) {
        if (mCalls.containsKey(url)) {
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            events(url).onNext(event(DownloadFlag.FAILED, 0, 0, new IOException("Bad URL: " + url)));
            return;
        }
        Call call = mClient.newCall(new Request.Builder().url(httpUrl).build());
        mCalls.put(url, call);
        mRecords.put(url, record);
        events(url).onNext(event(DownloadFlag.WAITING, 0, 0, null));
        Schedulers.io().scheduleDirect(() -> download(url, call, file(record)));
    }

    private void download(String url, Call call, File file) {
        long total = 0;
        long done = 0;
        // The request carries no Range header, so each download fetches the file from its first
        // byte instead of resuming a partial file as the library can.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + response.message());
            }
            total = response.body().contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long reported = 0;
                report(url, call, DownloadFlag.STARTED, total, done, null);
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (done - reported >= REPORT_STEP) {
                        reported = done;
                        report(url, call, DownloadFlag.STARTED, total, done, null);
                    }
                }
            }
            report(url, call, DownloadFlag.COMPLETED, total, done, null);
        } catch (IOException e) {
            report(url, call, DownloadFlag.FAILED, total, done, e);
        }
    }

    /**
     * Reports only for the current download of url, so a cancelled one stays silent.
     */
    private synchronized void report(String url, Call call, int flag, long total, long done,
                                     Throwable error) {
        if (mCalls.get(url) != call) {
            return;
        }
        if (flag == DownloadFlag.COMPLETED || flag == DownloadFlag.FAILED) {
            mCalls.remove(url);
        }
        if (flag == DownloadFlag.FAILED) {
            // A failed download loses its partial file and its record here, so a retry starts over
            // from nothing.
            file(mRecords.remove(url)).delete();
        }
        events(url).onNext(event(flag, total, done, error));
    }

    private BehaviorSubject<DownloadEvent> events(String url) {
        BehaviorSubject<DownloadEvent> events = mEvents.get(url);
        if (events == null) {
            events = BehaviorSubject.create();
            mEvents.put(url, events);
        }
        return events;
    }

    private static DownloadEvent event(int flag, long total, long done, Throwable error) {
        return new DownloadEvent(flag, new DownloadStatus(total < 0, done, Math.max(total, 0)), error);
    }

    private static File file(DownloadRecord record) {
        return new File(record.getSavePath(), record.getSaveName());
    }
}
