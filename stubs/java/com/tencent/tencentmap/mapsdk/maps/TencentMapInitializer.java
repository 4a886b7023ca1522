// Stand-in for the privacy switch of Tencent's map SDK: the served tencent-map-vector-sdk 4.3.9.9
// predates TencentMapInitializer (its maps need no consent). It keeps the consent the app gives.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
