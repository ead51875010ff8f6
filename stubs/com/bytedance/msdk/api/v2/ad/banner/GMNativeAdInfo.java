// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a native ad offered for a banner slot.
package com.bytedance.msdk.api.v2.ad.banner;

public class GMNativeAdInfo {
}
