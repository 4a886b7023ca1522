// Stand-in for the nearby-explore parameters of Tencent's search SDK: the served
// tencent-map-vector-sdk 4.3.9.9 has keyword search only (no ExploreParam). See TencentSearchExplore.kt.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ExploreParam {
    public enum Policy { DEFAULT }

    public static class Nearby {
        public final LatLng point;
        public final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }

    public final Nearby boundary;
    public Policy policy = Policy.DEFAULT;

    public ExploreParam(Nearby boundary) {
        this.boundary = boundary;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }
}
