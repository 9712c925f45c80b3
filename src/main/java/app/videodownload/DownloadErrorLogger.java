package app.videodownload;

import com.google.android.gms.tasks.OnFailureListener;

public class DownloadErrorLogger implements OnFailureListener {

    public DownloadErrorLogger(VideoDownloadTask videoDownloadTask) {

    }

    /**
     * The exception's text is built and then discarded; nothing is reported or rethrown.
     */
    @Override
    public void onFailure(Exception vmodel) {
        vmodel.toString();
    }
}
