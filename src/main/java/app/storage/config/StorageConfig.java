/*
 * Holds shared address strings that are built once, when the class loads, by decoding byte arrays,
 * and derives longer paths from them by plain concatenation. getFullPath appends a further decoded
 * suffix to getBaseUrl, which in turn appends one to getBasePath.
 */
package app.storage.config;

import app.StringDecoder;

public class StorageConfig {
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String pathSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BASE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String storageMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String basePath;
    /**
     * The chained assignment stores one decoded value in both basePath and basePathKey; the
     * getters read only basePathKey, so reassigning basePath later leaves their results unchanged.
     */
    public static String basePathKey = StorageConfig.basePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String baseHost = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String baseScheme = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String getBasePath() {
        return basePathKey;
    }

    public static final String getBaseUrl() {
        return getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String getFullPath() {
        return getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
