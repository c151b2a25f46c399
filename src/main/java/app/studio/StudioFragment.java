/*
 * Lists the files in a folder named after the app-name string on external storage and shows them
 * in a two-column grid, or shows an error text when there are none. onCreateView inflates the
 * layout and keeps the list and error views. onResume either calls loadFiles at once or, on
 * Android M and later without write-storage permission, asks for it with request code 1 and leaves
 * the listing to onRequestPermissionsResult. loadFiles needs the views from onCreateView, since it
 * writes to errorText and videoList.
 */
package app.studio;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.VideoAdapter;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.jalnovik.livethoptv.starsport.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class StudioFragment extends Fragment {
    public Activity activity;

    public RecyclerView videoList;
    public VideoAdapter adapter;
    public TextView errorText;
    public ArrayList<File> files = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the container's layout parameters are not applied to the root view.
        View rootView = View.inflate(getContext(), R.layout.frg_fav, null);
        // Kept in a field because loadFiles and the permission request use it as their context.
        activity = getActivity();

        videoList = rootView.findViewById(R.id.rvVideo);
        errorText = rootView.findViewById(R.id.tvError);

        TextView title = (TextView) rootView.findViewById(R.id.tvTitle);
        title.setText("My Studio");

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Request code 1 matches the one sent from onResume. The grant result is not checked, so the files
     * are listed after any answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            loadFiles();
        }
    }

    @Override
    public void onResume() {
        boolean granted = true;
        super.onResume();
        // The runtime check only runs from API 23 (M). Below that, granted stays true and the
        // files load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // Listing waits for the answer, which arrives through onRequestPermissionsResult.
            granted = false;
        }
        if (granted) {
            loadFiles();
        }
    }

    public void loadFiles() {
        // The path is the external storage root, then "/", the app-name string and a trailing "/".
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + activity.getString(R.string.app_name) + "/");
        // mkdirs runs on the parent only. When dir itself is missing, listFiles returns null, the
        // list stays empty and the error text is shown.
        if (!dir.getParentFile().exists()) {
            dir.getParentFile().mkdirs();
        }

        ArrayList<File> resultFiles = new ArrayList<>();
        File[] listed = dir.listFiles();
        // Null or single-entry results skip sorting; otherwise FileComparator sets the order.
        if (listed != null && listed.length > 1) {
            Arrays.sort(listed, new FileComparator());
        }
        if (listed != null) {
            for (File file : listed) {
                // contains compares with File.equals, so an entry whose path is already present is
                // added once.
                if (!resultFiles.contains(file)) {
                    resultFiles.add(file);
                }
            }
        }
        files = resultFiles;

        // Example: an empty folder gives size 0, so only the error text is made visible and
        // whatever adapter the list already had stays set.
        if (files.size() > 0) {
            errorText.setVisibility(View.GONE);
            // Each call sets a new manager and adapter, so every resume rebuilds the grid from the
            // freshly listed files.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            videoList.setLayoutManager(layoutManager);
            adapter = new VideoAdapter(activity, files);
            videoList.setAdapter(adapter);
        } else {
            errorText.setVisibility(View.VISIBLE);
        }
    }
}
