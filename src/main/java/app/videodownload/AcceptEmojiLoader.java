/*
 * Runnable that records where the worker's accept icon sits in its window and then loads the
 * accept emoji images of the first ImageModal in the list into the worker.
 */
package app.videodownload;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraService.CallWorker;

import java.util.ArrayList;
import java.util.List;

public class AcceptEmojiLoader implements Runnable {
    public final CallWorker worker;
    public final List items;

    public AcceptEmojiLoader(CallWorker worker2, List list) {
        worker = worker2;
        items = list;
    }

    @Override
    public final void run() {
        CallWorker CallWorker = worker;
        List list = items;
        int[] iArr = new int[2];
        // The x coordinate is stored in imageWidth and the y coordinate in imageHeight.
        CallWorker.acceptIcon.getLocationInWindow(iArr);
        CallWorker.imageWidth = iArr[0];
        CallWorker.imageHeight = iArr[1];
        // The list must be non-empty, or get(0) throws; the emoji list is cast to ArrayList.
        ArrayList arrayList = (ArrayList) ((ImageModal) list.get(0)).getAcceptEmoji();
        // A null or empty emoji list is skipped; true selects the accept side in loadEmojiBitmaps.
        if (arrayList != null && arrayList.size() != 0) {
            CallWorker.loadEmojiBitmaps(arrayList, true);
        }
    }
}
