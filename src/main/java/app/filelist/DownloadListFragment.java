/*
 * Shows active downloads in a RecyclerView and keeps each row in step with events from the
 * DownloadManager singleton. onCreateView builds the adapter over one shared items list and
 * registers listener when permissions allow; onDestroy unregisters it. The listener finds a row by
 * task URL, writes progress, completion or error text into that DownloadItem and notifies the
 * adapter; on completion it also prepends the file to the host's file list.
 */
package app.filelist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.DownloadListHost;
import app.list.DownloadingAdapter;
import app.download.core.DownloadEvents;
import app.download.core.DownloadManager;
import app.download.core.DownloadTask;
import app.download.core.ErrorType;
import app.download.core.ProgressInfo;
import app.ui.binding.FragmentListBinding;
import app.downloader.main.callback.DownloadHostLink;
import app.downloader.main.model.DownloadItem;
import app.model.FileItem;
import app.common.AppUtils;

import com.bellatia.downloadmanager.R;

import java.io.File;
import java.util.ArrayList;

public class DownloadListFragment extends Fragment {
    /**
     * Passed on to the adapter, and cast to DownloadListHost in onComplete to reach the file list.
     */
    public final DownloadHostLink host;
    public Activity activity;
    public FragmentListBinding binding;
    /**
     * Same list instance the adapter reads, so edits here show up after a notify call.
     */
    public ArrayList<DownloadItem> items;
    public DownloadingAdapter adapter;

    public DownloadListFragment(DownloadHostLink host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached; the stored activity is the
        // context for views, adapter and the media store call.
        activity = requireActivity();
        binding = FragmentListBinding.inflate(inflater);
        initEmptyViews();
        items = new ArrayList<>();
        adapter = new DownloadingAdapter(activity, getParentFragmentManager(), items, host);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
        // Listen for download events only when the media (API 33+) or storage permissions are granted
        boolean canRegister = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Because && binds tighter than ||, registration needs either all three media permissions
        // on API 33 or later, or both legacy storage permissions at any API level.
        if (canRegister) {
            DownloadManager.getInstance().addListener(listener);
        }
        return binding.rootView;
    }

    /**
     * Callbacks locate rows by task URL; onStart leaves the row untouched.
     */
    public final DownloadEvents.Listener listener = new DownloadEvents.Listener() {
        @Override
        public void onStart(DownloadTask task) {
        }

        @Override
        public void onProgress(DownloadTask task) {
            int p = indexOfItem(task.url);
            ProgressInfo info = task.getInfo();
            // Copies the values last stored by ProgressInfo.updateProgress into the row.
            items.get(p).progress = info.percent;
            items.get(p).info = AppUtils.formatSize(info.downloadedBytes)+"/"+ AppUtils.formatSize(info.totalBytes);
            // Integer division by 1024 truncates: a speed of 204800 bytes per second shows as 200
            // KB/s.
            items.get(p).extraInfo = (info.speed / 1024)+" KB/s";
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onComplete(DownloadTask task, File file) {
            int p = indexOfItem(task.url);
            // Replaces the size text with the completion message, clears the speed text and stores
            // the file on the row.
            items.get(p).info = getString(R.string.download_completed);
            items.get(p).extraInfo = "";
            items.get(p).file = file;
            adapter.notifyItemChanged(p);
            // Put the finished file at the top of the file list, then open it
            FileListFragment fileList = ((DownloadListHost) host).activity.fileListFragment;
            // Inserting at index 0 and notifying a one-row insert at 0 shifts the existing file
            // rows down by one without rebinding them; updateEmptyState is then called on that
            // fragment.
            fileList.files.add(0, new FileItem(file, false));
            fileList.adapter.notifyItemRangeInserted(0, 1);
            fileList.updateEmptyState();
            // The file is handed to AppUtils.addToMediaStore with the activity as context.
            AppUtils.addToMediaStore(activity, file);
        }
        @Override
        public void onError(DownloadTask task) {
            int p = indexOfItem(task.url);
            // Default text for ErrorType.Other and for any status not matched below.
            String error = getString(R.string.error_other);
            // status must be set before onError is called, since equals is invoked on it.
            if(task.status.equals(ErrorType.CreateTempFile)) {
                error = getString(R.string.error_create_temp_file);
            }else if(task.status.equals(ErrorType.SubmitFailed)) {
                error = getString(R.string.error_submit_failed);
            }else if(task.status.equals(ErrorType.TempFileNotExists)) {
                error = getString(R.string.error_temp_file_not_exists);
            }else if(task.status.equals(ErrorType.CreateDownloadFile)) {
                error = getString(R.string.error_create_download_file);
            }else if(task.status.equals(ErrorType.RenameFile)) {
                error = getString(R.string.error_rename_file);
            }else if(task.status.equals(ErrorType.Http)) {
                error = getString(R.string.error_http);
            }else if(task.status.equals(ErrorType.Cancel)) {
                error = getString(R.string.error_cancel);
            }
            // Resets progress to 0, puts the error text where the size text was, and sets isError.
            items.get(p).progress = 0;
            items.get(p).info = error;
            items.get(p).extraInfo = "";
            items.get(p).isError = true;
            adapter.notifyItemChanged(p);
        }
    };

    // Position of the item with the given URL, or 0 when none matches
    public int indexOfItem(String url){
        // Linear scan comparing URLs with equals; the first match wins when URLs repeat.
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).url.equals(url)){
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        // Pairs with the addListener call in onCreateView, stopping callbacks into this fragment's
        // items and adapter.
        DownloadManager.getInstance().removeListener(listener);
        super.onDestroy();
    }

    public void updateEmptyVisibility() {
        // The empty view is hidden when at least one item exists and shown otherwise.
        binding.emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void initEmptyViews(){
        AppUtils.styleEmptyImage(activity, binding.emptyView.findViewById(R.id.iv_empty));
        AppUtils.styleView(activity, binding.emptyView.findViewById(R.id.tv_empty));
        // adapter is still null on the first call from onCreateView, so only the styling runs
        // then; later calls also rebind every row.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
