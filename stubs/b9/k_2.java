/* Stand-in for Firebase Storage's StorageReference (not served): a file or folder of the store. */
package b9;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a7.g0_2;
import a7.j_2;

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
    public j_2<f_2> n() {
        g0_2<f_2> task = new g0_2<>();
        List<k_2> items = new ArrayList<>();
        File[] files = file.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File each : files) {
                items.add(new k_2(each));
            }
        }
        task.setResult(new f_2(items));
        return task;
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
