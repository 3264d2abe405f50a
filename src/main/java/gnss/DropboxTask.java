/*
 * Runs one Dropbox job on an executor thread. run gets the shared client, perform does the work
 * for the kind and returns a summary text, and run posts either that text or the caught exception
 * to the matching presenter callback through a main-looper Handler. Backup uploads the places file
 * and every track file with overwrite. Restore walks the whole account listing page by page and
 * writes back the places file and the top-level track files.
 */
package gnss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.WriteMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import zh.mivania.android.gnst.R;

/**
 * A Dropbox job run off the UI thread. Kind 0 checks the credential and names the account, 1
 * backs up my locations (as /myLocations.json) and my tracks (into /tracks), 2 restores them. The resulting text (or the error) goes
 * to the presenter's success (or failure) callback on the UI thread.
 */
public final class DropboxTask implements Runnable {
    public static final String LOCATIONS = "/myLocations.json";
    /**
     * The trailing slash is part of the prefix, so the matching in perform also needs the slash.
     */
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
        // The callbacks are read when the job runs, not when the task was made.
        ResultCallback callback = presenter.successCallback;
        // Any exception, including the one client() throws when no one is signed in, becomes the
        // result for the failure callback.
        try {
            result = perform(DropboxSession.client());
        } catch (Exception e) {
            result = e;
            callback = presenter.failureCallback;
        }
        final Object outcome = result;
        final ResultCallback target = callback;
        // Posted so the callback always runs on the UI thread, after perform has finished.
        new Handler(Looper.getMainLooper()).post(() -> target.onResult(outcome));
    }

    public String perform(DbxClientV2 client) throws Exception {
        final File tracks = ArgumentCheck.getGpxDirectory();
        // The counts stay 0 for a part that finds nothing, and the summary text reports them as
        // they are.
        int locationCount = 0, trackCount = 0;
        switch (kind) {
            case 0:
                return context.getString(R.string.dropboxSignedInAs,
                        client.users().getCurrentAccount().getName().getDisplayName());
            case 1:
                final File places = LocationItem.storeFile(context);
                // Without a places file only tracks are uploaded, and the location count stays 0.
                if (places.exists()) {
                    locationCount = LocationItem.read(places).size();
                    upload(client, places, LOCATIONS);
                }
                for (File file : tracks.listFiles(new GpxFileFilter(0))) {
                    // Replaces any file already at that path; a failed upload ends the job through
                    // the failure callback.
                    upload(client, file, TRACKS + file.getName());
                    trackCount++;
                }
                return context.getString(R.string.dropboxBackedUp, locationCount, trackCount);
            default:
                // Recursive from the root, so pages hold entries from every folder; getHasMore
                // decides whether the cursor fetches another page.
                ListFolderResult list = client.files().listFolderBuilder("").withRecursive(true).start();
                while (true) {
                    for (Metadata entry : list.getEntries()) {
                        final String path = entry.getPathDisplay();
                        // Only file entries are restored; folders and other entries are skipped.
                        if (!(entry instanceof FileMetadata)) {
                            continue;
                        }
                        // Matched ignoring case, so /MyLocations.json also counts; the whole file
                        // is read into memory as UTF-8, parsed, and given to LocationItem.save.
                        if (path.equalsIgnoreCase(LOCATIONS)) {
                            final ByteArrayOutputStream out = new ByteArrayOutputStream();
                            client.files().download(path).download(out);
                            final ArrayList<LocationItem> items = LocationItem.parse(out.toString("UTF-8"));
                            LocationItem.save(context, items);
                            locationCount = items.size();
                        } else if (path.regionMatches(true, 0, TRACKS, 0, TRACKS.length())
                                && path.indexOf('/', TRACKS.length()) < 0
                                && path.toLowerCase().endsWith(".gpx")) {
                            // Downloaded beside the track first, so a failed download leaves it as it was.
                            final File part = new File(tracks, entry.getName() + ".part");
                            try (OutputStream out = new FileOutputStream(part)) {
                                client.files().download(path).download(out);
                            }
                            // The rename gives the finished download its real name; its result
                            // goes to Checks.checkState.
                            Checks.checkState(part.renameTo(new File(tracks, entry.getName())));
                            trackCount++;
                        }
                    }
                    if (!list.getHasMore()) {
                        break;
                    }
                    // Fetches the next page from the last page's cursor.
                    list = client.files().listFolderContinue(list.getCursor());
                }
                return context.getString(R.string.dropboxRestored, locationCount, trackCount);
        }
    }

    private static void upload(DbxClientV2 client, File file, String path) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            // OVERWRITE replaces a file already at the path instead of failing or renaming the
            // upload.
            client.files().uploadBuilder(path).withMode(WriteMode.OVERWRITE).uploadAndFinish(in);
        }
    }
}
