package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.MimeTypeMap;

import com.bellatia.downloadmanager.R;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class FileUtils {

    @SuppressLint("SimpleDateFormat")
    public static String formatModifiedDate(Context context, File file) {

        // Default
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy . hh:mm aa");

        // Vietnamese puts the day first
        if (!context.getString(R.string.app_language).equals("VN"))
             sdf = new SimpleDateFormat("MMM dd yyyy . hh:mm aa");

        else sdf = new SimpleDateFormat("dd MMM yyyy . hh:mm aa");

        // lastModified is 0 for a missing file, which formats as the epoch.
        return sdf.format(new Date(file.lastModified()));
    }


    /** Gets the mime type for the given file, or a wildcard type */
    public static String getMimeType(File file) {

        // Get the extension of the file name
        String fileName = file.getPath();

        // The whole path is searched, so a dot in a folder name also matches.
        if (fileName.contains(".")) {

            // e.g. "/sdcard/a.pdf" gives ".pdf", which the next step reduces to "pdf".
            String extension = fileName.substring(fileName.lastIndexOf("."));

            // Extension without the '.'
            extension = MimeTypeMap.getFileExtensionFromUrl(extension);

            // Check mime type and return
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // Unknown extensions yield null and fall through to the wildcard.
            if (!isBlank(mimeType)) return mimeType;
        }

        // Default mime type
        return "*/*";
    }


    /**
     * True for null, empty or whitespace-only strings.
     */
    public static boolean isBlank(String s) { return (s == null || s.equals("") || s.trim().length() == 0); }

}
