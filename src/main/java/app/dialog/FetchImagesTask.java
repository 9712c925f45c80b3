/*
 * Compares remote image entries with the images already stored and schedules a follow-up for each
 * newer one. onBackground reads the highest stored image number and requests the b9.f_2 for the
 * Animations/Images path of folder. On the main thread, each entry numbered above that value gets
 * its own completion task, handled by FirebaseImageCallback. Setup exceptions are swallowed, and
 * onUiThread does nothing.
 */
package app.dialog;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.util.Objects;

public class FetchImagesTask extends ActivityTask {
    public final b9.k_2 folder;
    public final Activity prefsActivity;

    public FetchImagesTask(Activity activity, b9.k_2 folder, Activity prefsActivity) {
        super(activity);
        this.folder = folder;
        this.prefsActivity = prefsActivity;
    }

    @Override
    public void onBackground() {
        try {
            // Final so that the later listener compares against this value. Images stored after
            // this read are not taken into account.
            final int threshold = AppDatabase.getInstance().getDao().getMaxImageName();
            Task<b9.f_2> imagesTask = folder.b("Animations/Images").n();
            OnSuccessListener listener = new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    b9.f_2 images = (b9.f_2) result;
                    if (images != null) {
                        // Each number comes from the name before the first dot with non-digits
                        // removed, e.g. premium12.jpg gives 12. A name with no digits makes
                        // parseInt throw out of the listener.
                        for (int i = 0; i < images.b.size(); i++) {
                            // Only images numbered above the highest stored one are downloaded
                            int num = Integer.parseInt(images.b.get(i).l().split("\\.")[0].replaceAll("[^\\d]", ""));
                            if (num > threshold) {
                                b9.k_2 item = (b9.k_2) images.b.get(i);
                                Objects.requireNonNull(item);
                                TaskCompletionSource completion = new TaskCompletionSource<>();
                                b9.v_2 scheduler = b9.v_2.a;
                                b9.v_2.c.execute(new b9.e_2(item, completion));
                                Task urlTask = completion.getTask();
                                FirebaseImageCallback callback;
                                // The callback gets the list and the index, and reads the file
                                // name back from the list when the result arrives.
                                callback = new FirebaseImageCallback(FetchImagesTask.this, images, i);
                                Objects.requireNonNull(urlTask);
                                urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
                            }
                        }
                    }
                }
            };
            Task<b9.f_2> listTask = imagesTask;
            Objects.requireNonNull(listTask);
            listTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        } catch (Exception e) {
        }
    }

    @Override
    public void onUiThread() {
    }
}
