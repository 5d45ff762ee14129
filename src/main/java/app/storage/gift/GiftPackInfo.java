/*
 * Gift pack record filled by fastjson from JSON, which maps each key named in a JSONField
 * annotation onto a public field; one helper decides whether the pack has the default type.
 */
package app.storage.gift;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import app.StringDecoder;
import app.storage.BaseBean;

public class GiftPackInfo extends BaseBean {

    public static final String DEFAULT_TYPE = StringDecoder.decode(new byte[]{-6}, new byte[]{-53, 0});
    public static final String ALT_TYPE = StringDecoder.decode(new byte[]{-117}, new byte[]{-71, -35});
    public static final String TYPE_SEPARATOR = StringDecoder.decode(new byte[]{62} ,new byte[]{});
    public static final String TYPE_PREFIX = StringDecoder.decode(new byte[]{-43}, new byte[]{-31, 36});


    /**
     * The JSON key "id" fills giftPackId, so the key and the field name differ here.
     */
    @JSONField(name = "id")
    public String giftPackId;
    @JSONField(name = "giftPackName")
    public String giftPackName;
    @JSONField(name = "giftPackDescription")
    public String giftPackDescription;
    @JSONField(name = "descriptionRichText")
    public String descriptionRichText;
    @JSONField(name = "giftPackNote")
    public String giftPackNote;
    @JSONField(name = "giftPackCardCode")
    public String giftPackCardCode;
    /**
     * The annotation's key is spelled with a lower-case p, unlike the field name.
     */
    @JSONField(name = "giftpackType")
    public String giftPackType;
    @JSONField(name = "updateTimeMillis")
    public long updateTimeMillis;
    @JSONField(name = "categoryJoinStr")
    public String categoryJoinStr;
    @JSONField(name = "staticPics")
    public ArrayList<StaticPicInfo> staticPics;

    public boolean isDefaultType() {
        // A null or empty type counts as the default; any other value is compared with
        // DEFAULT_TYPE ignoring case, so upper- and lower-case spellings of it both pass.
        return TextUtils.isEmpty(giftPackType) || DEFAULT_TYPE.equalsIgnoreCase(giftPackType);
    }
}
