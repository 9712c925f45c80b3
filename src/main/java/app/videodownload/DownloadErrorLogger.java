/*
 * Failure listener attached by VideoDownloadTask; its constructor keeps nothing from the task it
 * receives.
 */
package app.videodownload;

import com.google.android.gms.tasks.OnFailureListener;

public class DownloadErrorLogger implements OnFailureListener {

    public DownloadErrorLogger(VideoDownloadTask videoDownloadTask) {

    }

    /**
     * Nothing is reported or rethrown.
     */
    @Override
    public void onFailure(Exception e) {
    }
}
