/*
 * Asks the server to update the administrator of the activity's house, returning its response or,
 * if the call throws, one built from the logged error.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderResponse
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun HouseArchivesDetailActivity.requestHouseNetHolder():ResponseResult<HouseNetHolderResponse>{
    return try {
        // houseId goes in unchanged, so a null id is not replaced here.
        apiService.updateHouseAdministrator(HouseNetHolderRequest(houseId))
    } catch (throwable: Throwable) {
        Logger.debugWithThrowable("apiCall", "request error", throwable)
        ApiException.from(throwable).toResponse()
    }
}
