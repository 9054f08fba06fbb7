/*
 * Sends a page's file-input request to a system chooser that offers document pickers for the
 * accepted MIME types and, when a temp file can be made, the camera. onShowFileChooser keeps the
 * page's callback and starts the chooser. The Activity must answer that callback when the result
 * for REQUEST_FILE_CHOOSER comes back, and cameraPhotoPath names the content URI where a camera
 * photo is written.
 */
package app.web.bridge.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.garrilix.toolweblib.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面的基础 WebChromeClient：处理文件选择（文件或拍照），结果由 Activity 在
 * onActivityResult(105) 里交回 {@link #filePathCallback}
 */
public class BaseWebChromeClient extends WebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 105;
    /**
     * getUriForFile needs a FileProvider declared with this authority whose paths cover the
     * tool_web_camera cache folder.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.garrilix.app.fileprovider";

    private final Activity activity;

    /**
     * 页面等待选择结果的回调
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * 拍照输出文件的 content URI
     */
    public String cameraPhotoPath;

    public BaseWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A request still waiting is cancelled with null before the new one replaces it, so each
        // page callback gets exactly one answer.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        // Cleared first, because createCameraIntent sets it only on success; null then means there
        // is no camera output for this request.
        cameraPhotoPath = null;

        Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        for (String type : fileChooserParams.getAcceptTypes()) {
            // Entries without a slash, such as extension filters like .pdf or blanks, are dropped.
            if (type != null && type.contains("/")) {
                types.add(type.trim());
            }
        }
        contentIntent.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            contentIntent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }

        Intent chooser = Intent.createChooser(contentIntent, activity.getString(R.string.web_choose_file));
        Intent cameraIntent = createCameraIntent();
        if (cameraIntent != null) {
            // The camera appears as an extra choice beside the pickers.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        }
        activity.startActivityForResult(chooser, REQUEST_FILE_CHOOSER);
        // Returning true tells WebView that this client handles the chooser and will answer the
        // callback.
        return true;
    }

    /**
     * 拍照 Intent，照片写入缓存目录下的文件，其 content URI 存入 {@link #cameraPhotoPath}
     */
    private Intent createCameraIntent() {
        File dir = new File(activity.getCacheDir(), "tool_web_camera");
        try {
            dir.mkdirs();
            File photo = File.createTempFile("IMG_", ".jpg", dir);
            Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photo);
            cameraPhotoPath = uri.toString();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // These grants let the camera app write the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
            // With no temp file, the chooser offers only the pickers.
            return null;
        }
    }
}
