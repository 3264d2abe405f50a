package gnss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.WriteMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

import zh.mivania.android.gnst.R;

/**
 * A Dropbox job run off the UI thread. Kind 0 checks the credential and names the account, 1
 * backs up my locations and my tracks, 2 restores them. The resulting text (or the error) goes
 * to the presenter's success (or failure) callback on the UI thread.
 */
public final class DropboxTask implements Runnable {
    public static final String LOCATIONS = "/locations.json";
    public static final String TRACKS = "/tracks/";

    public final DropboxPresenter presenter;
    public final int kind;
    public final Context context;

    public DropboxTask(DropboxPresenter presenter, int kind, Context context) {
        this.presenter = presenter;
        this.kind = kind;
        this.context = context;
    }

    public void runOn(ExecutorService executor) {
        executor.execute(this);
    }

    @Override
    public void run() {
        Object result;
        ResultCallback callback = presenter.successCallback;
        try {
            result = perform(DropboxSession.client());
        } catch (Exception e) {
            result = e;
            callback = presenter.failureCallback;
        }
        final Object outcome = result;
        final ResultCallback target = callback;
        new Handler(Looper.getMainLooper()).post(() -> target.onResult(outcome));
    }

    public String perform(DbxClientV2 client) throws Exception {
        final File tracks = ArgumentCheck.getGpxDirectory();
        int locationCount = 0, trackCount = 0;
        switch (kind) {
            case 0:
                return context.getString(R.string.dropboxSignedInAs,
                        client.users().getCurrentAccount().getName().getDisplayName());
            case 1:
                final String locations = MyLocations.toJson(context);
                locationCount = MyLocations.count(locations);
                client.files().uploadBuilder(LOCATIONS).withMode(WriteMode.OVERWRITE)
                        .uploadAndFinish(new ByteArrayInputStream(locations.getBytes(StandardCharsets.UTF_8)));
                for (File file : tracks.listFiles(new GpxFileFilter(0))) {
                    try (InputStream in = new FileInputStream(file)) {
                        client.files().uploadBuilder(TRACKS + file.getName()).withMode(WriteMode.OVERWRITE)
                                .uploadAndFinish(in);
                    }
                    trackCount++;
                }
                return context.getString(R.string.dropboxBackedUp, locationCount, trackCount);
            default:
                ListFolderResult list = client.files().listFolderBuilder("").withRecursive(true).start();
                while (true) {
                    for (Metadata entry : list.getEntries()) {
                        final String path = entry.getPathDisplay();
                        if (!(entry instanceof FileMetadata)) {
                            continue;
                        }
                        if (path.equalsIgnoreCase(LOCATIONS)) {
                            final ByteArrayOutputStream out = new ByteArrayOutputStream();
                            client.files().download(path).download(out);
                            final String json = out.toString("UTF-8");
                            MyLocations.fromJson(context, json);
                            locationCount = MyLocations.count(json);
                        } else if (path.regionMatches(true, 0, TRACKS, 0, TRACKS.length())
                                && path.indexOf('/', TRACKS.length()) < 0
                                && path.toLowerCase().endsWith(".gpx")) {
                            try (OutputStream out = new FileOutputStream(new File(tracks, entry.getName()))) {
                                client.files().download(path).download(out);
                            }
                            trackCount++;
                        }
                    }
                    if (!list.getHasMore()) {
                        break;
                    }
                    list = client.files().listFolderContinue(list.getCursor());
                }
                return context.getString(R.string.dropboxRestored, locationCount, trackCount);
        }
    }
}
