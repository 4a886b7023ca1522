package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.data.PageDataSource
import com.belberio.lib.page.nested.layoutManager.LayoutInfo

//region 创建卡片页管理器
fun RecyclerView.createNestedPageHelper(
    dataSource: PageDataSource,
    layoutInfo: LayoutInfo,
) = NestedPageHelper(this, dataSource, layoutInfo)
//endregion
