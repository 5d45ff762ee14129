/*
 * Robolectric tests that check fastjson maps JSON onto the storage beans, and that StorageConfig
 * derives its paths from the static basePathKey; each test parses literal JSON or sets the key,
 * then asserts fields and helper results.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.config.StorageConfig;
import app.storage.gift.GiftPackInfo;
import app.storage.upload.UploadTokenInfo;

@RunWith(RobolectricTestRunner.class)
public class StorageBeansTest {

    @Test
    public void giftPackIsReadAndTyped() {
        // The JSON key id must land in giftPackId, and with no giftpackType given isDefaultType
        // must be true.
        GiftPackInfo pack = JSON.parseObject("{\"id\":\"g1\",\"giftPackName\":\"Welcome\",\"updateTimeMillis\":1700000000000,"
                + "\"staticPics\":[{},{}]}", GiftPackInfo.class);
        assertEquals("g1", pack.giftPackId);
        assertEquals("Welcome", pack.giftPackName);
        assertEquals(1700000000000L, pack.updateTimeMillis);
        assertEquals(2, pack.staticPics.size());
        assertTrue(pack.isDefaultType());

        // The key spelled giftpackType, lower-case p, must fill giftPackType; the value vip makes
        // isDefaultType false.
        GiftPackInfo typed = JSON.parseObject("{\"giftpackType\":\"vip\"}", GiftPackInfo.class);
        assertEquals("vip", typed.giftPackType);
        assertFalse(typed.isDefaultType());
    }

    @Test
    public void uploadTokenIsReadAndExtracted() {
        // A present existedKey makes isExisted true, and extractToken is expected to give
        // rawUploadUrl back unchanged.
        UploadTokenInfo token = JSON.parseObject("{\"uploadToken\":\"t\",\"existedKey\":\"k\",\"rawUploadUrl\":\"up/abc\"}",
                UploadTokenInfo.class);
        assertEquals("t", token.uploadToken);
        assertTrue(token.isExisted());
        assertEquals("up/abc", token.extractToken());

        // With no existedKey and an empty rawUploadUrl, isExisted is false and extractToken yields
        // the empty string.
        UploadTokenInfo empty = JSON.parseObject("{\"rawUploadUrl\":\"\"}", UploadTokenInfo.class);
        assertFalse(empty.isExisted());
        assertEquals("", empty.extractToken());
    }

    @Test
    public void storagePathsBuildOnBasePathKey() {
        // basePathKey is shared static state, so it is saved here and restored in finally to leave
        // other tests unaffected.
        String saved = StorageConfig.basePathKey;
        try {
            StorageConfig.basePathKey = "/sdcard/app";
            // All three getters must equal the key exactly, with nothing appended.
            assertEquals("/sdcard/app", StorageConfig.getBasePath());
            assertEquals("/sdcard/app", StorageConfig.getBaseUrl());
            assertEquals("/sdcard/app", StorageConfig.getFullPath());
        } finally {
            StorageConfig.basePathKey = saved;
        }
    }
}
