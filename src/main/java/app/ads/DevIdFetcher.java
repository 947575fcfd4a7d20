/*
 * Background task that posts the device id from AppUtils.getDevId to a remote endpoint, parses the
 * JSON reply and then, on the UI thread, stores the returned devId or reports an error. Network
 * and parsing happen in run() away from the main thread, where Android forbids blocking network
 * calls. Any exception there leaves the result null, which the UI step turns into a connection
 * error toast.
 */
package app.ads;

import android.app.Activity;
import android.util.Base64;

import app.res.AppStrings;

import base.util.common.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class DevIdFetcher implements Runnable {
    /**
     * Used both to read the device id and to post the outcome back to its UI thread.
     */
    public final Activity activity;

    public DevIdFetcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JSONObject resultObj = null;
        try {
            // The endpoint address is stored Base64-encoded and decoded at run time.
            String url = new String(Base64.decode("aHR0cHM6Ly9kZXNhLm1vYmkvYXBpL2dldF9kZXZfaWQ=", Base64.DEFAULT));
            URL object = new URL(url);
            HttpURLConnection con = (HttpURLConnection) object.openConnection();

            // Output must be enabled before getOutputStream, so the device id can be written as
            // the POST form body.
            con.setDoOutput(true);
            // Only the connect step gets a 10 s limit; no read timeout is set here.
            con.setConnectTimeout(10000);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            OutputStream os = con.getOutputStream();
            os.write(("" + AppUtils.getDevId(activity)).getBytes());
            os.close();
            // Opening the input stream sends the request and waits for the reply; an HTTP error
            // status throws here and lands in the outer catch.
            InputStream is = con.getInputStream();
            StringBuilder stringBuilder = new StringBuilder();
            char[] temp = new char[1024];
            try {
                Reader reader = new InputStreamReader(is, "UTF-8");
                int count = -1;
                // Reads 1024-char chunks until read returns -1; an I/O error inside this block is
                // only printed, so whatever text was read so far is still parsed below.
                while ((count = reader.read(temp, 0, 1024)) >= 0)
                    stringBuilder.append(temp, 0, count);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String jsonString = stringBuilder.toString();
            // Empty or malformed text throws JSONException, caught below, which leaves resultObj
            // null.
            resultObj = new JSONObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final JSONObject result = resultObj;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    try {
                        // A reply without a devId key throws, and the load error is shown instead.
                        AppUtils.saveDevId(activity, result.getString("devId"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showLoadError(activity);
                    }
                } else {
                    // A null result means the request or the parsing failed, so it is reported as
                    // a connection error.
                    AppUtils.showToast(activity, activity.getString(AppStrings.error_connect));
                }
            }
        });
    }
}
