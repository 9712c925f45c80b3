package app.adapter;

import java.io.File;

/** Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
public interface FileProvider {
    File getFile();
}
