package app.analytics;

import android.os.Bundle;

import ads.util.StringDecoder;

/**
 * Builds event bundles from optional values and hands them to {@link MessageSender}.
 * Null values are left out of the bundle.
 */
public final class AnalyticsEvents {

    static {
        // Decoded once when the class loads; the result is not kept.
        StringDecoder.decode("");
    }

    /**
     * Forwards the parameters under the given event id.
     */
    public static final void send(int taskID, Bundle parameters) {
        MessageSender.Companion.send(taskID, parameters);
    }

    public static final void logEvent(String category, String action, String label, Long value,
            String entityCode, String entityType, String entityValue, String coupon,
            Double entityPrice, Integer entityQuantity) {
        Bundle parameters = new Bundle();
        if (category != null) {
            parameters.putString(StringDecoder.decode(""), category);
        }
        if (action != null) {
            parameters.putString(StringDecoder.decode(""), action);
        }
        if (label != null) {
            parameters.putString(StringDecoder.decode(""), label);
        }
        if (value != null) {
            parameters.putLong(StringDecoder.decode(""), value);
        }
        if (entityCode != null) {
            parameters.putString(StringDecoder.decode(""), entityCode);
        }
        if (entityType != null) {
            parameters.putString(StringDecoder.decode(""), entityType);
        }
        if (entityValue != null) {
            parameters.putString(StringDecoder.decode(""), entityValue);
        }
        if (coupon != null) {
            parameters.putString(StringDecoder.decode(""), coupon);
        }
        if (entityPrice != null) {
            parameters.putDouble(StringDecoder.decode(""), entityPrice);
        }
        if (entityQuantity != null) {
            parameters.putInt(StringDecoder.decode(""), entityQuantity);
        }
        send(84030069, parameters);
    }

    public static void logEvent$default(String category, String action, String label, Long value,
            String entityCode, String entityType, String entityValue, String coupon,
            Double entityPrice, Integer entityQuantity, int mask, Object marker) {
        logEvent((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : action,
                (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value,
                (mask & 16) != 0 ? null : entityCode, (mask & 32) != 0 ? null : entityType,
                (mask & 64) != 0 ? null : entityValue, (mask & 128) != 0 ? null : coupon,
                (mask & 256) != 0 ? null : entityPrice, (mask & 512) != 0 ? null : entityQuantity);
    }

    public static final void logEvent(String category, String action, String label, Long value,
            String productName, String productId, String productPrice, String coupon, String imeiNo,
            String productBrand, Double orderValue, Integer productQty) {
        Bundle parameters = new Bundle();
        if (category != null) {
            parameters.putString(StringDecoder.decode(""), category);
        }
        if (action != null) {
            parameters.putString(StringDecoder.decode(""), action);
        }
        if (label != null) {
            parameters.putString(StringDecoder.decode(""), label);
        }
        if (value != null) {
            parameters.putLong(StringDecoder.decode(""), value);
        }
        if (productName != null) {
            parameters.putString(StringDecoder.decode(""), productName);
        }
        if (productId != null) {
            parameters.putString(StringDecoder.decode(""), productId);
        }
        if (productPrice != null) {
            parameters.putString(StringDecoder.decode(""), productPrice);
        }
        if (imeiNo != null) {
            parameters.putString(StringDecoder.decode(""), imeiNo);
        }
        if (productBrand != null) {
            parameters.putString(StringDecoder.decode(""), productBrand);
        }
        if (coupon != null) {
            parameters.putString(StringDecoder.decode(""), coupon);
        }
        if (orderValue != null) {
            parameters.putDouble(StringDecoder.decode(""), orderValue);
        }
        if (productQty != null) {
            parameters.putInt(StringDecoder.decode(""), productQty);
        }
        send(84024181, parameters);
    }

    public static final void logEvent(String category, String action, String label, Long value,
            String eventType, String transactionId, String page, String entityCode,
            String entityValue, String coupon, String itemListCode, String itemListName,
            String extraParams, Double transactionRevenue, Integer userPincode) {
        Bundle parameters = new Bundle();
        if (category != null) {
            parameters.putString(StringDecoder.decode(""), category);
        }
        if (action != null) {
            parameters.putString(StringDecoder.decode(""), action);
        }
        if (label != null) {
            parameters.putString(StringDecoder.decode(""), label);
        }
        if (value != null) {
            parameters.putLong(StringDecoder.decode(""), value);
        }
        if (eventType != null) {
            parameters.putString(StringDecoder.decode(""), eventType);
        }
        if (transactionId != null) {
            parameters.putString(StringDecoder.decode(""), transactionId);
        }
        if (page != null) {
            parameters.putString(StringDecoder.decode(""), page);
        }
        if (entityValue != null) {
            parameters.putString(StringDecoder.decode(""), entityValue);
        }
        if (coupon != null) {
            parameters.putString(StringDecoder.decode(""), coupon);
        }
        if (itemListCode != null) {
            parameters.putString(StringDecoder.decode(""), itemListCode);
        }
        if (itemListName != null) {
            parameters.putString(StringDecoder.decode(""), itemListName);
        }
        if (extraParams != null) {
            parameters.putString(StringDecoder.decode(""), extraParams);
        }
        if (entityCode != null) {
            parameters.putString(StringDecoder.decode(""), entityCode);
        }
        if (transactionRevenue != null) {
            parameters.putDouble(StringDecoder.decode(""), transactionRevenue);
        }
        if (userPincode != null) {
            parameters.putInt(StringDecoder.decode(""), userPincode);
        }
        send(84029813, parameters);
    }

    public static void logEvent$default(String category, String action, String label, Long value,
            String productName, String productId, String productPrice, String coupon, String imeiNo,
            String productBrand, Double orderValue, Integer productQty, int mask, Object marker) {
        logEvent((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : action,
                (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value,
                (mask & 16) != 0 ? null : productName, (mask & 32) != 0 ? null : productId,
                (mask & 64) != 0 ? null : productPrice, (mask & 128) != 0 ? null : coupon,
                (mask & 256) != 0 ? null : imeiNo, (mask & 512) != 0 ? null : productBrand,
                (mask & 1024) != 0 ? null : orderValue, (mask & 2048) != 0 ? null : productQty);
    }

    public static void logEvent$default(String category, String action, String label, Long value,
            String eventType, String transactionId, String page, String entityCode,
            String entityValue, String coupon, String itemListCode, String itemListName,
            String extraParams, Double transactionRevenue, Integer userPincode, int mask,
            Object marker) {
        logEvent((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : action,
                (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value,
                (mask & 16) != 0 ? null : eventType, (mask & 32) != 0 ? null : transactionId,
                (mask & 64) != 0 ? null : page, (mask & 128) != 0 ? null : entityCode,
                (mask & 256) != 0 ? null : entityValue, (mask & 512) != 0 ? null : coupon,
                (mask & 1024) != 0 ? null : itemListCode, (mask & 2048) != 0 ? null : itemListName,
                (mask & 4096) != 0 ? null : extraParams, (mask & 8192) != 0 ? null : transactionRevenue,
                (mask & 16384) != 0 ? null : userPincode);
    }

    public static final void logEventAlt(String eventName, String channel, String channelCode,
            Long timestamp, String eventType, String pageName, String eventValue,
            String itemListName, String eventLabel, String currency, Double value, Integer index) {
        Bundle params = new Bundle();
        if (eventName != null) {
            params.putString(StringDecoder.decode(""), eventName);
        }
        if (channel != null) {
            params.putString(StringDecoder.decode(""), channel);
        }
        if (channelCode != null) {
            params.putString(StringDecoder.decode(""), channelCode);
        }
        if (timestamp != null) {
            params.putLong(StringDecoder.decode(""), timestamp.longValue());
        }
        if (eventType != null) {
            params.putString(StringDecoder.decode(""), eventType);
        }
        if (pageName != null) {
            params.putString(StringDecoder.decode(""), pageName);
        }
        if (eventValue != null) {
            params.putString(StringDecoder.decode(""), eventValue);
        }
        if (eventLabel != null) {
            params.putString(StringDecoder.decode(""), eventLabel);
        }
        if (currency != null) {
            params.putString(StringDecoder.decode(""), currency);
        }
        if (itemListName != null) {
            params.putString(StringDecoder.decode(""), itemListName);
        }
        if (value != null) {
            params.putDouble(StringDecoder.decode(""), value.doubleValue());
        }
        if (index != null) {
            params.putInt(StringDecoder.decode(""), index.intValue());
        }
        send(84020853, params);
    }

    public static void logEventAlt$default(String eventName, String channel, String channelCode,
            Long timestamp, String eventType, String pageName, String eventValue,
            String itemListName, String eventLabel, String currency, Double value, Integer index,
            int mask, Object marker) {
        logEventAlt((mask & 1) != 0 ? null : eventName, (mask & 2) != 0 ? null : channel,
                (mask & 4) != 0 ? null : channelCode, (mask & 8) != 0 ? null : timestamp,
                (mask & 16) != 0 ? null : eventType, (mask & 32) != 0 ? null : pageName,
                (mask & 64) != 0 ? null : eventValue, (mask & 128) != 0 ? null : itemListName,
                (mask & 256) != 0 ? null : eventLabel, (mask & 512) != 0 ? null : currency,
                (mask & 1024) != 0 ? null : value, (mask & 2048) != 0 ? null : index);
    }

    public static final void logEventAlt(String eventName, String channel, String channelCode,
            Long timestamp, String eventType, String pageName, String eventValue,
            String itemListName, String eventLabel, String currency, String availableOptions,
            String shipmentType, String checkoutStep, Double value, Integer index) {
        Bundle params = new Bundle();
        if (eventName != null) {
            params.putString(StringDecoder.decode(""), eventName);
        }
        if (channel != null) {
            params.putString(StringDecoder.decode(""), channel);
        }
        if (channelCode != null) {
            params.putString(StringDecoder.decode(""), channelCode);
        }
        if (timestamp != null) {
            params.putLong(StringDecoder.decode(""), timestamp.longValue());
        }
        if (eventType != null) {
            params.putString(StringDecoder.decode(""), eventType);
        }
        if (pageName != null) {
            params.putString(StringDecoder.decode(""), pageName);
        }
        if (eventValue != null) {
            params.putString(StringDecoder.decode(""), eventValue);
        }
        if (eventLabel != null) {
            params.putString(StringDecoder.decode(""), eventLabel);
        }
        if (currency != null) {
            params.putString(StringDecoder.decode(""), currency);
        }
        if (availableOptions != null) {
            params.putString(StringDecoder.decode(""), availableOptions);
        }
        if (shipmentType != null) {
            params.putString(StringDecoder.decode(""), shipmentType);
        }
        if (checkoutStep != null) {
            params.putString(StringDecoder.decode(""), checkoutStep);
        }
        if (itemListName != null) {
            params.putString(StringDecoder.decode(""), itemListName);
        }
        if (value != null) {
            params.putDouble(StringDecoder.decode(""), value.doubleValue());
        }
        if (index != null) {
            params.putInt(StringDecoder.decode(""), index.intValue());
        }
        send(84029557, params);
    }

    public static void logEventAlt$default(String eventName, String channel, String channelCode,
            Long timestamp, String eventType, String pageName, String eventValue,
            String itemListName, String eventLabel, String currency, String availableOptions,
            String shipmentType, String checkoutStep, Double value, Integer index, int mask,
            Object marker) {
        logEventAlt((mask & 1) != 0 ? null : eventName, (mask & 2) != 0 ? null : channel,
                (mask & 4) != 0 ? null : channelCode, (mask & 8) != 0 ? null : timestamp,
                (mask & 16) != 0 ? null : eventType, (mask & 32) != 0 ? null : pageName,
                (mask & 64) != 0 ? null : eventValue, (mask & 128) != 0 ? null : itemListName,
                (mask & 256) != 0 ? null : eventLabel, (mask & 512) != 0 ? null : currency,
                (mask & 1024) != 0 ? null : availableOptions, (mask & 2048) != 0 ? null : shipmentType,
                (mask & 4096) != 0 ? null : checkoutStep, (mask & 8192) != 0 ? null : value,
                (mask & 16384) != 0 ? null : index);
    }
}
