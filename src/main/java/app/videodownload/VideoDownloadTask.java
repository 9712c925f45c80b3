/*
 * Downloads the animation video of one ImageModal from the storage path
 * "Animations/Videos/<name>.mp4" into the app's files directory as "Videos/video<name>.mp4".
 * Listeners registered on the download save the modal on success and ignore failures.
 */
package app.videodownload;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import b9.k_2;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;

import java.io.File;

public class VideoDownloadTask extends AsyncTask<ImageModal, Void, Void> {
    public k_2 downloader = b9.c_2.c().e();
    public Context context;

    public VideoDownloadTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(ImageModal... vmodel) {
        // Only the first argument is used, so execute must be given at least one ImageModal.
        final ImageModal imageModal = vmodel[0];
        k_2 source = downloader.b("Animations/Videos/" + imageModal.getImageName() + ".mp4");
        File f = context.getFilesDir();
        File file = new File(f.getAbsolutePath() + "/Videos");
        // mkdirs creates the Videos directory together with any missing parents.
        if (!file.exists())
            file.mkdirs();
        File videoFile = new File(file, "video" + imageModal.getImageName() + ".mp4");
        // An empty target file is created in advance if absent; a failure here is ignored and the
        // download still starts.
        if (!videoFile.exists()) {
            try {
                videoFile.createNewFile();
            } catch (Exception e) {
            }
        }
        Uri videoURI = Uri.fromFile(videoFile);
        b9.b_2 task = new b9.b_2(source, videoURI);
        if (task.w(2, false))
            task.y();
        // Listeners are attached to b and c after y() is called, and doInBackground returns null
        // without waiting for either of them.
        task.b.a(null, null, new SaveImageModalTask(this,imageModal,videoFile));
        task.c.a(null, null, new DownloadErrorLogger(this));
        return null;
    }
}
