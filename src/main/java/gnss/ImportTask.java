/*
 * Copies an imported file off the main thread in one of two modes chosen by the constructor. Phase
 * 0 writes a GPX stream to the import file and checks that it parses; phase 1 copies a map into
 * the maps directory. doInBackground returns an Outcome holding a value or an exception, and
 * onPostExecute shows it as a message or an error. The context is held weakly, and payload carries
 * the file name in phase 0 or an optional progress popup in phase 1.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import zh.mivania.android.gnst.R;

public final class ImportTask extends AsyncTask {
  public final WeakReference<Context> contextRef;
  
  public Object payload = null;
  
  public final int phase;
  
  public final Object source;
  
  public ImportTask(Context context, MapFileSource cell) {
    this.phase = 1;
    this.source = cell;
    this.contextRef = new WeakReference<Context>(context);
  }
  
  public ImportTask(Context context, InputStream archive, String fileName) {
    this.phase = 0;
    this.contextRef = new WeakReference<Context>(context);
    this.source = archive;
    this.payload = fileName;
  }
  
  /**
   * Rejects names whose canonical path leaves dir. With dir /data/maps, the name ../a.map resolves
   * to /data/a.map, lacks the prefix /data/maps/ and throws IOException. The added separator stops
   * a sibling such as /data/maps2 from matching.
   */
  private static File resolveMapFile(File dir, String name) throws IOException {
    File file = new File(dir, name);
    String base = dir.getCanonicalPath();
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    if (!file.getCanonicalPath().startsWith(base)) {
      throw new IOException("Invalid map file name: " + name);
    }
    return file;
  }
  
  @Override
  public final Object doInBackground(Object[] params) {
    switch (this.phase) {
      case 0: {
        InputStream archive = (InputStream) this.source;
        String fileName = (String) this.payload;
        File file = AppFiles.getImportFile(fileName);
        Outcome result;
        try {
          try (OutputStream stream = new FileOutputStream(file)) {
            StreamUtils.copy(archive, stream);
            stream.flush();
            // The stream is closed before parsing so the parser reads the fully written file; the
            // later automatic close of a closed FileOutputStream has no effect.
            stream.close();
            try {
              try (FileInputStream input = new FileInputStream(file)) {
                GpxParser.parse(input);
              }
            } catch (Exception e) {
              // An unreadable file is not kept.
              file.delete();
              // Rethrowing sends the parse failure to the outer catch, which turns it into an
              // error Outcome.
              throw e;
            }
            String message = this.contextRef.get().getString(R.string.successfullyImportedFileX, fileName);
            result = new Outcome(message, null);
          }
        } catch (Exception e) {
          e.printStackTrace();
          result = new Outcome(null, e);
        } finally {
          // The source archive is closed whether or not the import worked.
          try {
            archive.close();
          } catch (Exception e) {
            // Closing errors are ignored.
          }
        }
        return result;
      }
      default: {
        ProgressPopup progress = (ProgressPopup) this.payload;
        Reference contextReference = this.contextRef;
        MapFileSource cell = (MapFileSource) this.source;
        Outcome result;
        // A popup exists only when onPreExecute found an Activity and a known size; otherwise the
        // plain copy below runs without progress.
        if (progress != null) {
          Context context = (Context) contextReference.get();
          // In this branch a cleared context throws out of doInBackground before the try, instead
          // of becoming an error Outcome as in the branch below.
          Objects.requireNonNull(context);
          String name = cell.fileName;
          try (InputStream input = cell.input) {
            File dir = AppFiles.getMapsDir(context);
            // The name is checked before prepareMapFile, so a rejected name fails before that
            // call.
            File file = resolveMapFile(dir, name);
            AppFiles.prepareMapFile(context, name);
            try (FileOutputStream stream = new FileOutputStream(file)) {
              // Copies the map while updating the progress popup.
              new StreamCopier(input, stream, cell.size.longValue(), (ProgressPopup) this.payload, 100);
              result = new Outcome(name, null);
            }
          } catch (Exception e) {
            result = new Outcome(null, e);
          }
        } else {
          String name = cell.fileName;
          try (InputStream input = cell.input) {
            Context context = (Context) contextReference.get();
            // A context collected since construction becomes an exception that the catch turns
            // into an error Outcome.
            if (context == null) {
              throw new NullPointerException();
            }
            File dir = AppFiles.getMapsDir(context);
            File file = resolveMapFile(dir, name);
            AppFiles.prepareMapFile(context, name);
            try (FileOutputStream stream = new FileOutputStream(file)) {
              StreamUtils.copy(input, stream);
              result = new Outcome(name, null);
            }
          } catch (Exception e) {
            result = new Outcome(null, e);
          }
        }
        return result;
      }
    }
  }
  
  @Override
  public final void onPostExecute(Object object) {
    switch (this.phase) {
      case 0: {
        Outcome result = (Outcome) object;
        Context context = this.contextRef.get();
        // The success message is shown only while the context is still alive; every other case
        // goes to showError with the outcome's error.
        if (context != null && result.isSuccess()) {
          DialogHelper.showMessage(context, (CharSequence) result.value, null);
        } else {
          DialogHelper.showError(context, result.error);
        }
        return;
      }
      default: {
        Outcome result = (Outcome) object;
        ProgressPopup progress = (ProgressPopup) this.payload;
        if (progress != null) {
          // Posts action 0 to the popup, pairing with the action 1 posted in onPreExecute.
          progress.post(new ProgressPopupAction(progress, 0));
        }
        Context context = this.contextRef.get();
        if (context != null) {
          if (result.isSuccess()) {
            DialogHelper.showMessage(context, context.getString(R.string.successfullyImportedMapX, result.value), null);
          } else {
            DialogHelper.showError(context, result.error);
          }
        }
        return;
      }
    }
  }
  
  @Override
  public void onPreExecute() {
    if (this.phase != 0) {
      Context context = this.contextRef.get();
      MapFileSource cell = (MapFileSource) this.source;
      // Without an Activity or a known size no popup is made and payload stays null, which selects
      // the copy without progress.
      if (context instanceof Activity && 
        cell.size != null) {
        ProgressPopup progress = new ProgressPopup((Activity)context, cell.fileName);
        progress.post(new ProgressPopupAction(progress, 1));
        this.payload = progress;
        progress.setProgress(0.0D);
      } 
    } else {
      super.onPreExecute();
    } 
  }
}
