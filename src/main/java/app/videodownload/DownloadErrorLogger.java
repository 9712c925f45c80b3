package app.videodownload;

import a7.f_2;

public class DownloadErrorLogger implements f_2 {

    public DownloadErrorLogger(VideoDownloadTask videoDownloadTask) {

    }

    /**
     * The exception's text is built and then discarded; nothing is reported or rethrown.
     */
    @Override
    public void d(Exception vmodel) {
        vmodel.toString();
    }
}
