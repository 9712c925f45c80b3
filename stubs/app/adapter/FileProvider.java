/* Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
package app.adapter;

import java.io.File;

public interface FileProvider {
    File getFile();
}
