package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import com.bellatia.downloadmanager.R;
import app.dialogs.LoadingDialog;

import java.io.File;
import java.lang.reflect.Method;

public class OpenFileListener implements View.OnClickListener {

    public final File file;
    public final String mimeType;
    public final Activity activity;


    public OpenFileListener(File file, String mimeType, Activity activity) {
        this.file = file;
        this.mimeType = mimeType;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        // Nougat (SDK 24) or up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Allow file:// URIs to be handed to other apps
            try {
                // Looked up by name because the method is not part of the public SDK. Any
                // reflection failure is printed and the intent is still sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);

            }
            catch (Exception e) { e.printStackTrace(); }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + file.getPath()), mimeType);

        try {
            activity.startActivityForResult(intent, 2);
        }
        catch (ActivityNotFoundException e) {
            e.printStackTrace();

            // Show alert
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.show();
            dialog.showMessageWithCloseText(activity.getString(R.string.cannot_open_file),
                    activity.getString(R.string.ok));
        }
    }
}
