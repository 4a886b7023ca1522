// Stand-in for the nearby-explore answer of Tencent's search SDK (not in the served 4.3.9.9):
// the places found, as the keyword search's SearchResultObject lists them.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class ExploreResultObject extends BaseObject {
    public static class ExploreResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }

    public List<ExploreResultData> data;
}
