/*
 * Stand-in for Firebase Storage (not served): a folder of files is the theme store. The folder is
 * the system property "theme.store", by default stubs/themestore under the working directory.
 */
package app.remote;

import java.io.File;

public class RemoteStore {
    private static final RemoteStore instance = new RemoteStore();

    public static RemoteStore getInstance() {
        return instance;
    }

    public b9.k_2 getReference() {
        return new b9.k_2(new File(System.getProperty("theme.store", "stubs/themestore")));
    }
}
