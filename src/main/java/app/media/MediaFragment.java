/*
 * Shows the non-hidden, non-directory files of the static mediaRootPath, either in a GridView with
 * GalleryAdapter or in a three-column RecyclerView with FileListAdapter. Callers set sourceType,
 * mediaType and mediaRootPath before the view is created. onCreateView stores the context, relaxes
 * StrictMode's file URI check, loads the files into the shared static mediaPaths and then chooses
 * the view from showGrid. onResume later tells whichever adapter is active to redraw from that
 * same list, so it depends on onCreateView having created it.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.MediaFileFilter;
import app.gallery.FileListAdapter;
import app.gallery.GalleryAdapter;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

import sorting.FileSortComparator;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaFragment extends Fragment {

    public static final ArrayList mediaPaths = new ArrayList<>();
    public static Context appContext;
    public static FileListAdapter listAdapter;
    public static GalleryAdapter gridAdapter;
    public static boolean showGrid = true;
    public static MediaFileFilter mediaFilter;
    public static String mediaType;
    public static String mediaRootPath;
    public static String sourceType;
    public GridView gridView;
    public RecyclerView recyclerView;


    /**
     * Both lists are emptied even when mediaRootPath is null; in that case nothing is loaded and
     * showGrid keeps its previous value.
     */
    public static void loadMediaFiles() {
        if (mediaPaths != null) {
            mediaPaths.clear();
        }

        // Also empties CameraAppMyCreation's shared allItems list on every reload.
        if (CameraAppMyCreation.allItems != null) {
            CameraAppMyCreation.allItems.clear();
        }

        if (mediaRootPath != null) {
            File mediaDir = new File(mediaRootPath);

            mediaFilter = new MediaFileFilter();
            // listFiles gives null when the folder can't be listed; the toast is then shown and
            // mediaPaths stays empty.
            final File[] files = mediaDir.listFiles();

            if (files == null) {
                Toast.makeText(appContext, "Please Create Image and Video", Toast.LENGTH_LONG).show();
            } else {
                // Sorted in place before filtering, so the order of mediaPaths follows the
                // comparator.
                Arrays.sort(files, new FileSortComparator(8));
            }

            if (files != null) {

                for (int i = 0; i < files.length; i++) {

                    // Skips subfolders and names starting with ".", such as ".nomedia".
                    if (!files[i].isDirectory() && !files[i].getName().substring(0, 1).equals(".")) {

                        if (sourceType.equals("Status_Type")) {

                            // For status folders, MediaFileFilter.accept alone decides whether a
                            // file is kept.
                            if (mediaFilter.accept(files[i])) {
                                showGrid = true;
                                mediaPaths.add(files[i].getAbsolutePath());
                            }
                        } else if (mediaType.equals("Recent Story") || mediaType.equals("Images") || mediaType.equals("Videos") || mediaType.equals("Gifs") || mediaType.equals("Profile Photos") || mediaType.equals("Wallpaper")) {
                            showGrid = true;
                            mediaPaths.add(files[i].getAbsolutePath());
                        } else {
                            // Any other type switches to the list and leaves out paths ending in
                            // "opus", such as "a.opus".
                            showGrid = false;
                            if (!files[i].getAbsolutePath().endsWith("opus")) {
                                mediaPaths.add(files[i].getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The adapter is chosen from showGrid, which must still match the one built in onCreateView.
     * Refreshing before super.onResume lets changes to mediaPaths show when the fragment comes
     * back.
     */
    @Override
    public final void onResume() {
        if (showGrid) {
            gridAdapter.notifyDataSetChanged();
        } else {
            this.listAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {

        View v = inflater.inflate(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.layout.cameraappfrgmnet, viewgroup, false);

        appContext = getContext();

        gridView = (GridView) v.findViewById(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.id.canadacameragridview);
        recyclerView = (RecyclerView) v.findViewById(com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R.id.canadacamerarv);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after appContext is set, because the load may show a toast, and before showGrid is
        // read.
        loadMediaFiles();

        if (showGrid) {

            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            gridAdapter = new GalleryAdapter(getContext(), mediaPaths, mediaType, sourceType);
            gridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Replaces the linear manager set just above, so the list is laid out as a
            // three-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

            listAdapter = new FileListAdapter(getContext(), mediaPaths, mediaType);
            recyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        return v;
    }
}
