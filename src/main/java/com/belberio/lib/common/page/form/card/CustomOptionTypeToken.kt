package com.belberio.lib.common.page.form.card

import com.google.gson.reflect.TypeToken
import joy.workorder.form.CustomOption

/**
 * 中文注释：声明自定义选项的 Gson 泛型类型，供解析 extraInfo.list 时反序列化使用。
 */
internal class CustomOptionTypeToken : TypeToken<List<CustomOption>>()
