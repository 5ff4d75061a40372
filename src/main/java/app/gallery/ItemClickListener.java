/*
 * Handles taps for both gallery adapters, with mode choosing the types: mode 0 treats owner as a
 * GalleryAdapter and holder as the border ImageView, and any other value treats them as a
 * FileListAdapter and a GalleryItemHolder. In selection mode a tap toggles the path in
 * CameraAppMyCreation.allItems, clears the mark when removing, and rebinds the adapter. Otherwise
 * the file opens through an ACTION_VIEW intent whose MIME type comes from the file extension. For
 * a GalleryAdapter whose origin is "Status_Type", CameraAppShareScreenZoom is started instead.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.view.ViewUtils;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * A mode that does not match the owner and holder types passed in causes a ClassCastException
     * in onClick.
     */
    public final int mode;
    public final Object owner, holder;
    public final String path;

    public ItemClickListener(int mode0, Object owner0, Object holder0, String path0){
        this.mode = mode0;
        this.owner = owner0;
        this.path = path0;
        this.holder = holder0;
    }

    @Override
    public final void onClick(View view0) {

        switch (this.mode) {
            case 0:
                if(GalleryAdapter.selectionMode == 1){
                    ArrayList list1 = CameraAppMyCreation.allItems;
                    // Toggle: a missing path is added, and a present one is removed and its border
                    // image cleared at once; notifyDataSetChanged then rebinds every cell.
                    if (!list1.contains(this.path))
                        list1.add(this.path);
                    else{
                        list1.remove(this.path);
                        ((ImageView) this.holder).setImageResource(0);
                    }
                    ((GalleryAdapter) this.owner).notifyDataSetChanged();
                } else {
                    // Set to 1 before either launch path below.
                    ViewUtils.externalOpenFlag = 1;
                    if (!((GalleryAdapter) this.owner).origin.equals("Status_Type")) {

                        Context context0 = ((GalleryAdapter) this.owner).context;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        File file0 = new File(this.path);
                        MimeTypeMap map0 = MimeTypeMap.getSingleton();
                        Intent intent0 = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.fromFile(file0);
                        String fileUrl = file0.toString();
                        // Anything from the first '?' is dropped before the extension is read.
                        if (fileUrl.indexOf("?") > -1) {
                            fileUrl = fileUrl.substring(0, fileUrl.indexOf("?"));
                        }

                        String extension = null;
                        // The last dot may fall in a directory name, so the tail is cut at '/':
                        // "/a.b/file" yields "b". A tail cut at '%' is also dropped, and
                        // "clip.MP4" yields "mp4", which resolves to "video/mp4". With no dot,
                        // extension stays null.
                        if (fileUrl.lastIndexOf(".") != -1) {
                            String ext = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
                            if (ext.indexOf("%") > -1) {
                                ext = ext.substring(0, ext.indexOf("%"));
                            }

                            if (ext.indexOf("/") > -1) {
                                ext = ext.substring(0, ext.indexOf("/"));
                            }

                            extension = ext.toLowerCase();
                        }

                        // An extension with no known mapping gives a null type, so the intent
                        // carries only the Uri.
                        String type = map0.getMimeTypeFromExtension(extension);
                        intent0.setDataAndType(uri, type);
                        // NEW_TASK lets the launch work from the adapter's context, which need not
                        // be an Activity.
                        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // When no installed app handles the type, the user gets a toast instead of
                        // a crash.
                        try {
                            context0.startActivity(intent0);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context0, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                        }

                    } else {

                        // The screen receives the path and the adapter's mediaType as the "path"
                        // and "type" extras.
                        Intent intent1 = new Intent(((GalleryAdapter) this.owner).context, CameraAppShareScreenZoom.class);
                        intent1.putExtra("path", this.path);
                        intent1.putExtra("type", ((GalleryAdapter) this.owner).mediaType);
                        ((GalleryAdapter) this.owner).context.startActivity(intent1);

                    }
                }
                break;
            // The same open-or-toggle logic, keyed on FileListAdapter's instance flag, with the
            // two branches in reverse order.
            default:
                if(!((FileListAdapter)this.owner).selectionMode){
                    Context context1 = ((FileListAdapter)this.owner).context;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    File file1 = new File(this.path);
                    MimeTypeMap map1 = MimeTypeMap.getSingleton();
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.fromFile(file1);
                    String fileUrl = file1.toString();
                    if (fileUrl.indexOf("?") > -1) {
                        fileUrl = fileUrl.substring(0, fileUrl.indexOf("?"));
                    }

                    String extension = null;
                    if (fileUrl.lastIndexOf(".") != -1) {
                        String ext = fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
                        if (ext.indexOf("%") > -1) {
                            ext = ext.substring(0, ext.indexOf("%"));
                        }

                        if (ext.indexOf("/") > -1) {
                            ext = ext.substring(0, ext.indexOf("/"));
                        }

                        extension = ext.toLowerCase();
                    }

                    String type = map1.getMimeTypeFromExtension(extension);
                    intent2.setDataAndType(uri, type);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context1.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context1, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                    }
                }else{
                    ArrayList list2 = CameraAppMyCreation.allItems;
                    if (!list2.contains(this.path))
                        list2.add(this.path);
                    else {
                        list2.remove(this.path);
                        ((GalleryItemHolder)this.holder).selectedImageView.setImageBitmap(null);
                    }
                    ((FileListAdapter)this.owner).notifyDataSetChanged();
                }
        }
    }
}
