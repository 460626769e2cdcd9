/*
 * When the dialog button is pressed, every file directly inside the task's output folder is packed
 * into one zip archive. The archive is then handed to a TranslationUploadTask. The archive name is
 * built from a formatted timestamp, a localized string and the folder name, stripped to ASCII. A
 * mode other than 0 adds an "_incomplete" suffix. If any step of archiving throws, the partial
 * file is deleted and no upload starts.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.internal.base.constants.VLUCoRqk;
import com.google.firebase.datastorage.MfIC.ytStvpnKF;

import it.Bratatix.calcoliilluminotecnici.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackupDialogClickListener implements DialogInterface.OnClickListener {

    public final ExportTranslationTask source;
    public final BackupOptions options;

    public BackupDialogClickListener(ExportTranslationTask exportTranslationTask, BackupOptions backupOptions) {
        this.source = exportTranslationTask;
        this.options = backupOptions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ExportTranslationTask task = source;
        Activity hostActivity = (Activity) task.getActivityRef().get();
        // Only mode 0 counts as a full backup, and any other value marks the archive name as
        // incomplete.
        boolean isFull = options.getMode() == 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone(VLUCoRqk.bDESXmukW));

        // Spaces in the folder name become underscores, so the title has no spaces from that part.
        String rawTitle = formatter.format(new Date()) + "_" + hostActivity.getString(R.string.tr_upload_filename) + "_" + task.getFolderName().replace(" ", "_");
        // NFD splits accented letters into a base letter plus a combining mark. The next line then
        // drops the mark, so "Cafè" becomes "Cafe" instead of losing the whole letter.
        String sanitizedTitle = Normalizer.normalize(rawTitle, Normalizer.Form.NFD);
        sanitizedTitle = sanitizedTitle.replaceAll("[^\\x00-\\x7F]", "");
        if (!isFull) sanitizedTitle = textutil.StringUtils.concat(sanitizedTitle, "_incomplete");
        // The archive goes into the parent of the output folder, so the listFiles call below never
        // picks up the archive being written.
        File finalZip = new File(task.outputFolder.getParent(), textutil.StringUtils.concat(sanitizedTitle, ytStvpnKF.OXMNADpNHG));

        File sourceDir = task.outputFolder;
        ZipOutputStream zipStream = null;
        FileOutputStream fileOut = null;
        BufferedInputStream bufIn = null;

        try {
            fileOut = new FileOutputStream(finalZip);
            zipStream = new ZipOutputStream(new BufferedOutputStream(fileOut));
            byte[] buf = new byte[1024];
            // listFiles returns null when sourceDir is not a readable directory. The loop then
            // throws, and the catch deletes the archive.
            File[] children = sourceDir.listFiles();
            for (File child : children) {
                // A subdirectory among the children makes FileInputStream throw, which sends
                // control to the catch and discards the whole archive.
                FileInputStream fileIn = new FileInputStream(child);
                bufIn = new BufferedInputStream(fileIn, 1024);
                // Entries are named with the bare file name, so the archive is flat with no folder
                // paths.
                zipStream.putNextEntry(new ZipEntry(child.getName()));
                int len;
                // Each file is copied in chunks of up to 1024 bytes until read returns -1 at end
                // of file.
                while ((len = bufIn.read(buf, 0, 1024)) != -1) {
                    zipStream.write(buf, 0, len);
                    zipStream.flush();
                }
                fileIn.close();
            }
        } catch (Exception e) {
            // A failed archive is removed and not handed to the upload task.
            finalZip.delete();
            finalZip = null;
        } finally {
            // zipStream is closed first, which writes the end of the archive through the buffered
            // chain before the underlying file stream is closed.
            try { if (zipStream != null) zipStream.close(); } catch (Exception ignored) {}
            try { if (fileOut != null) fileOut.close(); } catch (Exception ignored) {}
            try { if (bufIn != null) bufIn.close(); } catch (Exception ignored) {}
        }

        // finalZip is null when archiving failed, and then no upload task runs.
        if (finalZip == null) return;
        Activity owner = (Activity) task.getActivityRef().get();
        TranslationUploadTask uploadTask = new TranslationUploadTask(owner, task.getActivity());
        uploadTask.execute(finalZip);
    }
}
