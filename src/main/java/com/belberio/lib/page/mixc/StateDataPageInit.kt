package com.belberio.lib.page.mixc

import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.GroupCardHelper
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import com.belberio.lib.state.StateController
import com.belberio.lib.state.StateInfoFactory
import com.belberio.lib.state.DefaultInfoFactory

/**
 * 构造状态接口数据的初始化数据
 * @param stateController 状态信息控制器
 * @param infoFactory 状态信息工厂[StateInfoFactory]创建状态信息
 * @param dataProvider 状态信息数据提供者[PageDataProvider]
 * @param layoutInfo 状态页面layout信息
 * @param onCompleteListener 所有数据解析完成后的回调方法
 */
data class StateDataPageInit(
  val stateController: StateController,
  val infoFactory: StateInfoFactory = DefaultInfoFactory,
  val dataProvider: PageDataProvider<out GroupCardHelper> = PageDataProvider(GroupCardHelper()),
  val layoutInfo: LayoutInfo = LayoutInfo(1),
  val onCompleteListener: ((PageModel<*>, Int) -> Unit)? = null,
)
