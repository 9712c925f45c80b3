/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/zalvitra/ui/IntentCallback, and the decompile keeps no name or string that tells which
 * library. Only that unreached code uses it.
 */
package upload;

import requests.Request;

public class UploadTask {
    public Store store;

    public static class Store {
        public Object load(Request request) {
            return null;
        }
    }
}
