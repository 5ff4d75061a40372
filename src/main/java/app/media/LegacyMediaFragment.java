/*
 * Lists the files of a chosen media folder and shows them either in a GridView with GalleryAdapter
 * or in a vertical RecyclerView with FileListAdapter. Callers set the static sourceType, mediaType
 * and mediaRootPath before the view is created. onCreateView stores the context, calls
 * loadMediaFiles to refill the static mediaPaths and set showGrid, and then uses showGrid to pick
 * which view is shown. All of this state is static, so every instance shares it.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.MediaFileFilter;
import app.gallery.FileListAdapter;
import app.gallery.GalleryAdapter;

import sorting.FileSortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class LegacyMediaFragment extends Fragment {
    /**
     * The same list object is passed to whichever adapter is created, and it is cleared and
     * refilled on each load.
     */
    public static final ArrayList mediaPaths = new ArrayList<>();
    public static Context appContext;
    public static FileListAdapter listAdapter;
    public static GalleryAdapter gridAdapter;
    /**
     * Written inside the loop, so the last file that reaches a branch decides the mode; if no file
     * does, the previous value stays.
     */
    public static boolean showGrid = true;
    public static MediaFileFilter mediaFilter;
    public static String mediaType;
    public static String mediaRootPath;
    public static String sourceType;
    public GridView gridView;
    public RecyclerView recyclerView;


    /**
     * Needs sourceType and mediaRootPath to be set. "Status_Type" scans the root folder itself,
     * and "Send_Recive" scans its "/Sent/" subfolder.
     */
    public static void loadMediaFiles() {

        mediaPaths.clear();

        File mediaDir = null;
        if (sourceType.equals("Status_Type")) {
            mediaDir = new File(mediaRootPath);
        } else if (sourceType.equals("Send_Recive")) {
            mediaDir = new File(mediaRootPath + "/Sent/");
        }

        mediaFilter = new MediaFileFilter();
        // listFiles gives null when the path can't be listed; the toast is then shown and
        // mediaPaths stays empty.
        File[] files = mediaDir.listFiles();

        if (files == null) {
            Toast.makeText(appContext, "Please Create Image and Video", Toast.LENGTH_LONG).show();
        } else {
            // Sorted in place before filtering, so mediaPaths keeps the comparator's order.
            Arrays.sort(files, new FileSortComparator(7));
        }

        if (files != null) {

            for (int i = 0; i < files.length; i++) {

                // Skips names that start with ".", so ".nomedia" is never added; directories are
                // not filtered out here.
                if (!files[i].getName().substring(0, 1).equals(".")) {

                    // For status folders, a file is kept only if its lowercased name ends with one
                    // of videoExtensions. The break stops after the first match so a file can't be
                    // added twice.
                    if (sourceType.equals("Status_Type")) {

                        // Keep only files whose name ends with one of the filter's extensions
                        File file = files[i];
                        for (String extension : mediaFilter.videoExtensions) {
                            if (file.getName().toLowerCase().endsWith(extension)) {
                                showGrid = true;
                                mediaPaths.add(files[i].getAbsolutePath());
                                break;
                            }
                        }
                    } else if (mediaType.equals("Images") || mediaType.equals("Videos") || mediaType.equals("Gifs") || mediaType.equals("Profile Photos") || mediaType.equals("Wallpaper")) {
                        showGrid = true;
                        mediaPaths.add(files[i].getAbsolutePath());
                    } else {
                        // Any other type uses the list and drops paths ending in "opus". For
                        // example, "a.opus" is skipped but still switches the mode to list.
                        showGrid = false;
                        if (!files[i].getAbsolutePath().endsWith("opus")) {
                            mediaPaths.add(files[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View v = inflater.inflate(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.layout.cameraapponfregment, viewgroup, false);

        // Stored statically so the static loadMediaFiles has a context for its toast; it must be
        // set before the load below.
        appContext = getContext();

        gridView = (GridView) v.findViewById(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.id.canadacameragrid_view);
        recyclerView = (RecyclerView) v.findViewById(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.id.canadacameralist_rv);

        loadMediaFiles();
        int mm = getContext().getResources().getDisplayMetrics().heightPixels;
        int mm1 = getContext().getResources().getDisplayMetrics().widthPixels;

        // Read only after loadMediaFiles has run, since the load is what sets the mode.
        if (showGrid) {
            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            gridAdapter = new GalleryAdapter(getContext(), mediaPaths, mediaType, sourceType);
            gridView.setAdapter(gridAdapter);
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            listAdapter = new FileListAdapter(getContext(), mediaPaths, mediaType);
            recyclerView.setAdapter(listAdapter);
        }
        return v;
    }
}
