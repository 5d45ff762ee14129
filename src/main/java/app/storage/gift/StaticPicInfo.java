/*
 * Memberless subclass of BaseBean, adding no fields or methods.
 */
package app.storage.gift;

import app.storage.BaseBean;

public class StaticPicInfo extends BaseBean {
}
