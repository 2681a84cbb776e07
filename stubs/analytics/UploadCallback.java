// Stand-in for Firebase Analytics' upload callback: hears an upload's status and response.
package analytics;

import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String appId, int status, Throwable error, byte[] body, Map headers);
}
