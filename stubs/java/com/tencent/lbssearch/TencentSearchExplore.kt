// Stand-in for TencentSearch.explore (nearby places without a keyword), which the served
// tencent-map-vector-sdk 4.3.9.9 lacks. The explore service is Tencent's web service, which this
// machine can't reach: the listener gets a failure with the reason, as the SDK reports a failed
// request.
package com.tencent.lbssearch

import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject

fun TencentSearch.explore(param: ExploreParam, listener: HttpResponseListener<ExploreResultObject>) {
    listener.onFailure(-1, "nearby explore is not in the served map SDK", null)
}
