/*
 * A single dialog click handler shared by several GPX and input dialogs: type selects the
 * behaviour, and listener and dialog hold the objects that behaviour needs. Types 0 and 1 act on
 * the checked entries of a local file list or a remote entry list, then remove the dialog
 * fragment. Types 2 and 3 run a named action on several GPX files or on one. Types 4 and 5 pass on
 * entered text or a field value, and any other type renames a GPX file. Every branch except 4 and
 * 5 catches its errors and shows them through DialogHelper.
 */
package gnss;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import at.mivania.android.gnss.GnssApp;
import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import zh.mivania.android.gnst.R;

public final class GpxDialogClickListener implements DialogInterface.OnClickListener
{
	/**
	 * Values 0 to 5 have their own cases, and any other value renames a file.
	 */
	public final int    type;
	/**
	 * The dialog or callback whose data is read; its class depends on type.
	 */
	public final Object listener;
	/**
	 * The host activity for types 0 to 3, an EditText for 4, an InputField for 5, and an InputForm
	 * otherwise.
	 */
	public final Object dialog;

	public GpxDialogClickListener(final Object listener, final int type, final Object dialog)
	{
		this.type = type;
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which)
	{
		switch (this.type)
		{
			case 0:        ////////// delete the checked files, then remove the dialog
			{
				final FileDeleteDialog fileDialog = (FileDeleteDialog) this.listener;
				Objects.requireNonNull(fileDialog);
				try
				{
					// checked and files run in parallel: checked[i] marks files.get(i).
					for (int index = 0; index < fileDialog.checked.length; index++)
					{
						if (fileDialog.checked[index])
						{
							((File) fileDialog.files.get(index))
								.delete();
						}
					}
				}
				catch (final Exception e)
				{
					// The first failure ends the loop, so later checked files are not deleted, but
					// the dialog is still removed below.
					DialogHelper.showError(fileDialog.getHostActivity(), e);
				}
				final FragmentStack fragmentStack = ((HostActivity) this.dialog).getFragmentStack();
				Objects.requireNonNull(fragmentStack);
				final FragmentEdit edit = new FragmentEdit(fragmentStack);
				edit.remove(fileDialog);
				edit.commit(false);
				return;
			}
			case 1:        ////////// handle the checked remote entries, then remove the dialog
			{
				final RemoteFileSelectionDialog remoteDialog = (RemoteFileSelectionDialog) this.listener;
				Objects.requireNonNull(remoteDialog);
				try
				{
					// Each source path is url + entry.path + entry.name; e.g. "/base/" + "a/" +
					// "t.gpx" gives "/base/a/t.gpx".
					final String url = remoteDialog.requireArgs()
						.getString("url");
					for (int index = 0; index < remoteDialog.checked.length; index++)
					{
						if (remoteDialog.checked[index])
						{
							final HostActivity activity = remoteDialog.getHostActivity();
							final ArrayList entries = remoteDialog.entries;
							final RemoteEntry entry = (RemoteEntry) entries.get(index);
							Objects.requireNonNull(entry);
							RemoteFileActions.fetch(activity, url + entry.path + entry.name, ((RemoteEntry) entries.get(index))
								.localName());
						}
					}
				}
				catch (final Exception e)
				{
					DialogHelper.showError(remoteDialog.getHostActivity(), e);
				}
				final FragmentStack fragmentStack = ((HostActivity) this.dialog).getFragmentStack();
				Objects.requireNonNull(fragmentStack);
				final FragmentEdit edit = new FragmentEdit(fragmentStack);
				edit.remove(remoteDialog);
				edit.commit(false);
				return;
			}
			case 2:        ////////// action on several GPX files
			{
				final HostActivity activity = (HostActivity) this.dialog;
				ContextWrapper context = activity;
				final GpxMultiFileSelectionDialog filesDialog = (GpxMultiFileSelectionDialog) this.listener;
				// A missing action defaults to an empty string, which matches no case and does
				// nothing.
				final String action = filesDialog.getStringArg("action", "");
				final String[] names = filesDialog.names;
				final boolean[] selected = filesDialog.checked;
				try
				{
					Objects.requireNonNull(context, "GpxFileSectionFragement: activity must not be null!");
					switch (action)
					{
						case "delete":
							try
							{
								// Counts the selected files so the confirmation can state the
								// number; with none selected, no confirmation appears.
								int count = 0;
								for (final boolean check : selected)
								{
									if (check)
									{
										count++;
									}
								}
								if (count > 0)
								{
									DialogHelper.confirm(
										context,
										context.getString(R.string.reallyRemoveXGpxFiles, count),
										new ConfirmRemoveListener(selected, names, activity, count, 1),
										null
									);
								}
								break;
							}
							catch (Exception eInner)
							{
								DialogHelper.showError(context, eInner);
							}
							break;
					}
					return;
				}
				catch (final Throwable e)
				{
					// context is only null here if the host activity was null, which makes
					// requireNonNull throw; the app instance then shows the error.
					if (context == null)
					{
						context = GnssApp.getInstance();
					}
					DialogHelper.showError(context, e);
					return;
				}
			}
			case 3:        ////////// action on a single GPX file
			{
				final HostActivity activity = (HostActivity) this.dialog;
				ContextWrapper context = activity;
				final GpxFileSelectionDialog fileDialog = (GpxFileSelectionDialog) this.listener;
				// A missing action defaults to an empty string, which matches no case.
				final String action = fileDialog.getStringArg("action", "");
				final String filename = fileDialog.fileName;
				try
				{
					Objects.requireNonNull(context, "GpxFileSectionFragement: activity must not be null!");
					switch (action)
					{
						case "show":
							context.startActivity(new Intent(context, GpxActivity.class)
								.putExtra("filename", filename));
							break;
						case "export":
							((GnssActivity) context).gpxExporter.fileName = filename;
							GpxExporter.export(((GnssActivity)context).exportLauncher, context, filename);
							break;
						case "rename":
							final RenameGpxFileDialog renameDialog = new RenameGpxFileDialog();
							renameDialog.putStringArg("filename", filename);
							renameDialog.show(activity.getFragmentStack(), "RenameGpxFileDialog");
							break;
						case "share":
							// Share copies the track into the share directory, deleting any
							// earlier copy of the same name first. It then offers the copy through
							// a content URI with a text and a subject.
							final File path = ShareFiles.getShareDir(context);
							final File gpx = new File(path, filename);
							gpx.delete();
							FileCopier.copy(GpxStorage.getFile(filename), gpx);
							final String text =
								context.getString(R.string.checkOutMyTrack) + "!\n\n" +
									context.getString(
										R.string.sentByX,
										context.getString(R.string.appName),
										context.getString(R.string.googlePlayLink),
										context.getString(R.string.huaweiAppGalleryLink)
									);
							final ShareIntentBuilder share = new ShareIntentBuilder(context);
							share.setChooserTitle(R.string.shareGpxFile);
							share.intent.setType("application/gpx+xml");
							share.setText(text);
							share.setSubject(context.getString(R.string.checkOutMyTrack));
							share.setStream(ShareFiles.getContentUri(context, gpx));
							share.startChooser();
							break;
					}
					return;
				}
				catch (final Throwable e)
				{
					if (context == null)
					{
						context = GnssApp.getInstance();
					}
					DialogHelper.showError(context, e);
					return;
				}
			}
			case 4:         ////////// pass the entered text on
			{
				final TextInputCallback callback = (TextInputCallback) this.listener;
				Objects.requireNonNull(callback);
				final EditText editText = (EditText) this.dialog;
				// The text is passed exactly as typed, without trimming.
				callback.onText(editText.getText()
					.toString());
				return;
			}
			case 5:        ////////// pass the input value on
			{
				final InputValueDialog inputDialog = (InputValueDialog) this.listener;
				Objects.requireNonNull(inputDialog);
				final InputField field = (InputField) this.dialog;
				inputDialog.applyValue(field.getValue());
				return;
			}
			default:        ////////// Rename
			{
				final RenameGpxFileDialog renameDialog = (RenameGpxFileDialog) this.listener;
				final String fileName = renameDialog.requireArgs()
					.getString("filename");
				// Both names are compared without trailing .gpx, so renaming "Walk.GPX" to "Walk"
				// counts as no change.
				final String oldName = withoutGpx(fileName);
				String newName = ((InputForm) this.dialog).findField("name")
					.getValue();
				// A null or empty new name, or one equal to the old name, skips the rename.
				newName = newName == null ? null : withoutGpx(newName);
				if (newName != null && !newName.isEmpty() && !newName.equals(oldName))
				{
					try
					{
						// The file is found under its own name (e.g. "Walk.GPX").
						final File from = GpxStorage.getFile(fileName);
						// The target always ends in lower-case .gpx; e.g. input "Hike.GPX" becomes
						// "Hike.gpx".
						final File to = GpxStorage.getFile(newName.concat(".gpx"));
						// Another track under the new name is kept: renameTo would replace it.
						if (to.exists())
						{
							throw new IOException(renameDialog.getHostActivity().getString(R.string.gpxFileExists, to.getName()));
						}
						from.renameTo(to);
					}
					catch (final Exception error)
					{
						DialogHelper.showError(renameDialog.getHostActivity(), error);
					}
				}
				return;
			}
		}
	}

	/**
	 * Strips every trailing ".gpx" in any letter case, repeatedly; e.g. "a.gpx.GPX" becomes "a".
	 * name must be non-null.
	 */
	private static String withoutGpx(String name)
	{
		while (name.toLowerCase()
			.endsWith(".gpx"))
		{
			name = name.substring(0, name.length() - 4);
		}
		return name;
	}
}
