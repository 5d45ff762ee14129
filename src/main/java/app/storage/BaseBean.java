/*
 * Empty base type that storage beans such as StaticPicInfo extend.
 */
package app.storage;

public class BaseBean {
}
