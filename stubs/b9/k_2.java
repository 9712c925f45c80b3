/* Stand-in for Firebase Storage's StorageReference (not served): a file or folder of the store. */
package b9;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class k_2 {
    public final File file;

    public k_2(File file) {
        this.file = file;
    }

    /** child(path) */
    public k_2 b(String path) {
        return new k_2(new File(file, path));
    }

    /** listAll(): the folder's files, by name. */
    public Task<f_2> n() {
        // The task completes before n returns and subfolders are skipped, while Firebase's listAll
        // finishes later and reports subfolders as prefixes.
        TaskCompletionSource<f_2> task = new TaskCompletionSource<>();
        List<k_2> items = new ArrayList<>();
        File[] files = file.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File each : files) {
                items.add(new k_2(each));
            }
        }
        task.setResult(new f_2(items));
        return task.getTask();
    }

    /** getName() */
    public String l() {
        return file.getName();
    }

    /** getDownloadUrl(): a file:// URL Glide can load. */
    public Uri downloadUri() {
        return Uri.fromFile(file.getAbsoluteFile());
    }
}
