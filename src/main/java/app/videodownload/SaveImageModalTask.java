/*
 * Success listener for a video download that marks its ImageModal as downloaded. It stores the
 * local file path as the video id, sets the status to true and saves the modal through the
 * database DAO.
 */
package app.videodownload;

import com.google.android.gms.tasks.OnSuccessListener;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.io.File;

public class SaveImageModalTask implements OnSuccessListener {
    public final ImageModal imageModal;
    public final File videoFile;

    public SaveImageModalTask(VideoDownloadTask videoDownloadTask, ImageModal imageModal, File videoFile) {
        this.imageModal = imageModal;
        this.videoFile = videoFile;
    }

    @Override
    public void onSuccess(Object vmodel) {
        // A success value of any other type throws ClassCastException before the modal is touched.
        b9.b_2.a_2 result = (b9.b_2.a_2) vmodel;
        imageModal.setVideoId(videoFile.toString());
        imageModal.setStatus(true);
        AppDatabase.getInstance().getDao().updateDownload(imageModal);
    }
}
