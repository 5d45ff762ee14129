/*
 * Upload credentials read from JSON by fastjson, with helpers that pull a token out of the raw
 * upload URL and report whether a key already exists.
 */
package app.storage.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import app.StringDecoder;

public class UploadTokenInfo {
    @JSONField(name = "uploadToken")
    public String uploadToken;
    @JSONField(name = "existedKey")
    public String existedKey;
    @JSONField(name = "domain")
    public String domain;
    @JSONField(name = "keyPrefix")
    public String keyPrefix;
    @JSONField(name = "")
    public String rawUploadUrl;

    // Returns the text after the marker, or the whole value when the marker is absent
    public String extractToken() {
        if (!TextUtils.isEmpty(rawUploadUrl)) {
            // Only the first occurrence of the marker counts, and the result starts right after
            // it: a two-character marker found at index 5 gives the text from index 7 on.
            int markerIndex = rawUploadUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerIndex != -1) {
                return rawUploadUrl.substring(markerIndex + StringDecoder.decode(new byte[]{}, new byte[]{}).length());
            }
            return rawUploadUrl;
        }
        // A null or empty rawUploadUrl yields an empty string, never null.
        return "";
    }

    public boolean isExisted() {
        return !TextUtils.isEmpty(existedKey);
    }
}
