package com.belberio.lib.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/** 个人中心相关服务 */
interface IProfileService : IProvider {}
