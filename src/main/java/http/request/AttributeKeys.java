/*
 * Holds one shared AttributeKey, named "BodyTypeAttributeKey", as a static constant.
 */
package http.request;

import attributes.AttributeKey;

public abstract class AttributeKeys {
    public static final AttributeKey BODY_TYPE_ATTRIBUTE_KEY = new AttributeKey("BodyTypeAttributeKey");
}
