/* Declaration for a shrunk library internal that only unreached library code uses. */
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
