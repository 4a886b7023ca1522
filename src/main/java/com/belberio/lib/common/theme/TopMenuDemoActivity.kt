/*
 * Demo screen that wires six toolbar options to top popup menus, each fed by a fixed in-memory
 * TopMenuModel tree and built through the createBuilder chain. A click sets isChecked on the
 * listener's argument, builds a new popup from a provider and a set of callbacks, and shows it
 * anchored on that same argument. Dismissal sets a checked flag back to false. The providers are
 * fields shared by every click, so each opening reads the same data. getView, getToolbar and
 * initView all draw on one lazily inflated binding, initData does nothing, and one option has an
 * empty listener.
 */
package com.belberio.lib.common.theme

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.CheckedTextToolbarBinding
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import density.DensityUtils
import kotlinx.coroutines.flow.flowOf
import ui2.PageView
import ui.setOnDebouncedClickListener

/**
 * Registers the activity with ARouter under this path, so other modules can open it by the string
 * alone without referring to the class. The first path segment, lib_common, serves as the route
 * group, and the path has to stay unique among registered routes.
 */
@Route(path = "/lib_common/theme/filter")
class TopMenuDemoActivity : BaseActivity(), PageView {

    /**
     * Lazy so the binding is inflated on first access and not while the activity is being
     * constructed. getView, getToolbar and initView all read this one instance.
     */
    private val viewBindingLazy = lazy { CheckedTextToolbarBinding.inflate(layoutInflater) }

    /**
     * Public getter that reads the lazy value on every access. The first read, from whichever
     * caller comes first, inflates the layout with the activity's layoutInflater. Every later read
     * returns that same binding, so views found through it always belong to the hierarchy returned
     * by getView.
     */
    val viewBinding get() = viewBindingLazy.value

    /**
     * Returns the binding's root as the page view. If this is the first access to viewBinding, the
     * call is what triggers inflation.
     */
    override fun getView(): ConstraintLayout = viewBinding.root

    /**
     * Each provider emits a single list once through flowOf and then completes. The list holds one
     * root model with empty itemName, itemValue and title, and the real choices are its items. The
     * root's itemType differs between providers (2, 2, 1, 4, 3, 5 below).
     */
    private val sortSingleProvider = TopMenuDataProvider {
        // Of the four sort choices, only the first sets single = false and defaultChecked = true,
        // and all four start with isChecked = true. The menu opened from optionFour therefore
        // begins with every row marked, and only value "1" is flagged as the default.
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 2,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "1",
                            title = "提单日期倒序",
                            isChecked = true,
                            single = false,
                            defaultChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "2",
                            title = "提单日期正序",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "3",
                            title = "剩余处理时间倒序",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "4",
                            title = "剩余处理时间正序",
                            isChecked = true
                        )
                    )
                )
            )
        )
    }

    /**
     * Holds the same four sort titles and values as sortSingleProvider, but every row starts with
     * isChecked = false and none sets single or defaultChecked. It is paired with reset and
     * confirm callbacks rather than a per-item click, so the choice is reported as a whole
     * selection.
     */
    private val sortMultiProvider = TopMenuDataProvider {
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 2,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "1",
                            title = "提单日期倒序",
                            isChecked = false
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "2",
                            title = "提单日期正序",
                            isChecked = false
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "3",
                            title = "剩余处理时间倒序",
                            isChecked = false
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "4",
                            title = "剩余处理时间正序",
                            isChecked = false
                        )
                    )
                )
            )
        )
    }

    /**
     * Builds a three-level tree with root itemType 1. Any node that has children also sets
     * itemType = 1, while leaves leave it at the default. A child's itemValue extends its
     * parent's: "12" sits under "1", and "121" to "124" sit under "12". A full path can therefore
     * be read from a leaf value alone. Top-level entry "4" has no items, so it is a leaf directly
     * under the root. Every node starts checked.
     */
    private val directoryProvider = TopMenuDataProvider {
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 1,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "1",
                            title = "报修报事",
                            itemType = 1,
                            items = listOf(
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "11",
                                    title = "入户维修",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "12",
                                    title = "秩序服务",
                                    itemType = 1,
                                    items = listOf(
                                        TopMenuModel(
                                            null,
                                            itemName = "",
                                            itemValue = "121",
                                            title = "安全监控",
                                            isChecked = true
                                        ),
                                        TopMenuModel(
                                            null,
                                            itemName = "",
                                            itemValue = "122",
                                            title = "车场管理",
                                            isChecked = true
                                        ),
                                        TopMenuModel(
                                            null,
                                            itemName = "",
                                            itemValue = "123",
                                            title = "人车出入",
                                            isChecked = true
                                        ),
                                        TopMenuModel(
                                            null,
                                            itemName = "",
                                            itemValue = "124",
                                            title = "安保巡逻",
                                            isChecked = true
                                        )
                                    ),
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "13",
                                    title = "保洁服务",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "14",
                                    title = "工程服务",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "15",
                                    title = "其他投诉",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "16",
                                    title = "四害消杀",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "17",
                                    title = "绿化服务",
                                    isChecked = true
                                )
                            ),
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "2",
                            title = "物业投诉",
                            itemType = 1,
                            items = listOf(
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "21",
                                    title = "管家服务",
                                    itemType = 1,
                                    items = listOf(
                                        TopMenuModel(
                                            null,
                                            itemName = "",
                                            itemValue = "211",
                                            title = "物业收费",
                                            isChecked = true
                                        )
                                    ),
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "22",
                                    title = "秩序服务",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "23",
                                    title = "保洁服务",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "24",
                                    title = "工程服务",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "25",
                                    title = "其他投诉",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "26",
                                    title = "四害消杀",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "27",
                                    title = "绿化服务",
                                    isChecked = true
                                )
                            ),
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "3",
                            title = "内部报事",
                            itemType = 1,
                            items = listOf(
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "31",
                                    title = "清洁卫生",
                                    isChecked = true
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "32",
                                    title = "绿化消杀",
                                    isChecked = true
                                )
                            ),
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "4",
                            title = "质保服务",
                            isChecked = true
                        )
                    )
                )
            )
        )
    }

    /**
     * Nests one extra level compared with tagProvider. A root with itemType 4 wraps a single group
     * with itemType 3 and an empty itemValue, whose title serves as the group's heading. The group
     * holds the same three values as tagProvider, but here they start unchecked.
     */
    private val titleProvider = TopMenuDataProvider {
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 4,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "",
                            title = "执行对象（多选）",
                            itemType = 3,
                            items = listOf(
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "1",
                                    title = "房屋",
                                    isChecked = false
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "2",
                                    title = "设备",
                                    isChecked = false
                                ),
                                TopMenuModel(
                                    null,
                                    itemName = "",
                                    itemValue = "3",
                                    title = "位置",
                                    isChecked = false
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Flat list of three rows under a root with itemType 3, all starting checked. It shares titles
     * and values with the group inside titleProvider, so the two menus differ only in nesting and
     * in their initial checked state.
     */
    private val tagProvider = TopMenuDataProvider {
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 3,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "1",
                            title = "房屋",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "2",
                            title = "设备",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "3",
                            title = "位置",
                            isChecked = true
                        )
                    )
                )
            )
        )
    }

    /**
     * Four choices under a root with itemType 5, all starting checked. Value "4" is the last row,
     * and nothing in this class handles it differently from the other three.
     */
    private val dateProvider = TopMenuDataProvider {
        flowOf(
            listOf(
                TopMenuModel(
                    null,
                    itemName = "",
                    itemValue = "",
                    title = "",
                    itemType = 5,
                    items = listOf(
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "1",
                            title = "今天",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "2",
                            title = "本周",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "3",
                            title = "本月",
                            isChecked = true
                        ),
                        TopMenuModel(
                            null,
                            itemName = "",
                            itemValue = "4",
                            title = "自定义",
                            isChecked = true
                        )
                    )
                )
            )
        )
    }

    /**
     * The toolbar comes from the same lazily inflated binding as getView.
     */
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Attaches a debounced click listener to seven options. Six of them open popups, while
     * optionFive's listener body is empty. Each click calls createBuilder again, so every opening
     * gets a fresh popup and fresh callbacks. Only the provider field is reused. Because flowOf is
     * cold, each collection of the same provider emits its list again.
     */
    override fun initView() {
        // Debouncing drops rapid repeat clicks, which keeps quick taps from stacking several
        // popups on the same anchor.
        viewBinding.optionFour.setOnDebouncedClickListener {
            // Sets isChecked before the popup is built, so the argument shows as checked for as
            // long as the menu is open. The onDismiss callback below sets isChecked back to false.
            it.isChecked = true
            // This is the only menu that reports individual rows through onItemClick. It sets no
            // reset or confirm callbacks.
            createBuilder()
                .setDataProvider(sortSingleProvider)
                .onItemClick { _, dialog, model ->
                    dialog?.dismiss()
                    // Runs after dismiss is requested, so the toast appears as the popup closes.
                    // If the callback receives a null dialog, the safe call skips dismissal and
                    // the toast still shows the clicked model's title.
                    ToastHelper.showDebugToast("${model.title} clicked")
                }
                .onDismiss {
                    // Sets isChecked to false when the popup closes. This runs on any dismissal,
                    // including the ones requested from the callbacks above.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // Opens the all-unchecked sort list. onClick acts as the reset action and
        // onSelectionChanged as the confirm action, and both close the popup.
        viewBinding.optionThree.setOnDebouncedClickListener {
            it.isChecked = true
            createBuilder()
                .setDataProvider(sortMultiProvider)
                .onClick { _, dialog ->
                    ToastHelper.showDebugToast("reset")
                    // The toast is shown before dismiss is requested. With a null dialog, only the
                    // toast happens and the popup stays open.
                    dialog?.dismiss()
                }
                .onSelectionChanged { _, dialog, data ->
                    ToastHelper.showDebugToast("confirm $data")
                    // The data argument is placed into the toast through string templating, so the
                    // text is whatever its toString returns.
                    dialog?.dismiss()
                }
                .onDismiss {
                    // Paired with the isChecked = true at the start of this listener and clears
                    // the flag when this popup closes.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // Opens the three-level directory tree. It is the only menu that calls setSize, passing
        // DensityUtils.dp2px(this, 300f), which converts 300 dp to pixels for the current screen
        // (for example, 900 at a density of 3).
        viewBinding.optionTwo.setOnDebouncedClickListener {
            // Set before the builder runs, as in the other listeners, so the checked state covers
            // the entire time the popup is showing.
            it.isChecked = true
            createBuilder()
                .setSize(DensityUtils.dp2px(this, 300f))
                .setDataProvider(directoryProvider)
                .onClick { _, dialog ->
                    ToastHelper.showDebugToast("reset")
                    // With a null dialog, only the reset toast runs and the popup is not closed.
                    dialog?.dismiss()
                }
                .onSelectionChanged { _, dialog, data ->
                    ToastHelper.showDebugToast("confirm $data")
                    // Confirm reports data through its toString and then closes the popup. With a
                    // null dialog, nothing is closed.
                    dialog?.dismiss()
                }
                .onDismiss {
                    // Sets isChecked to false when the directory popup closes, whichever callback
                    // triggered it.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // Opens the grouped menu whose single group starts with all three values unchecked. Its
        // reset and confirm callbacks match those of the other multi-selection menus.
        viewBinding.optionSeven.setOnDebouncedClickListener {
            it.isChecked = true
            createBuilder()
                .setDataProvider(titleProvider)
                .onClick { _, dialog ->
                    ToastHelper.showDebugToast("reset")
                    // With a null dialog, the safe call leaves the popup open after the reset
                    // toast.
                    dialog?.dismiss()
                }
                .onSelectionChanged { _, dialog, data ->
                    ToastHelper.showDebugToast("confirm $data")
                    // Toasts the selection's toString and then requests dismissal.
                    dialog?.dismiss()
                }
                .onDismiss {
                    // Sets isChecked to false when this popup closes.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // Opens the flat list of three values, all starting checked. Its callbacks match those
        // used for titleProvider, so the two menus differ only in their data.
        viewBinding.optionSix.setOnDebouncedClickListener {
            it.isChecked = true
            createBuilder()
                .setDataProvider(tagProvider)
                .onClick { _, dialog ->
                    ToastHelper.showDebugToast("reset")
                    // The reset toast comes before the dismiss request, and with a null dialog no
                    // dismissal happens.
                    dialog?.dismiss()
                }
                .onSelectionChanged { _, dialog, data ->
                    ToastHelper.showDebugToast("confirm $data")
                    // Shows the selection's toString and then requests dismissal.
                    dialog?.dismiss()
                }
                .onDismiss {
                    // Sets isChecked to false when the tag popup closes.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // Opens the four-choice date menu with the same reset, confirm and dismiss callbacks as
        // the other multi-selection menus. No size is set, so the builder's default applies.
        viewBinding.optionOne.setOnDebouncedClickListener {
            it.isChecked = true
            createBuilder()
                .setDataProvider(dateProvider)
                .onClick { _, dialog ->
                    ToastHelper.showDebugToast("reset")
                    // With a null dialog, only the reset toast runs.
                    dialog?.dismiss()
                }
                .onSelectionChanged { _, dialog, data ->
                    ToastHelper.showDebugToast("confirm $data")
                    // Shows the selection's toString and then requests dismissal.
                    dialog?.dismiss()
                }
                .onDismiss {
                    // Sets isChecked to false when the date popup closes.
                    it.isChecked = false
                }
                .createPopupWindow(this)
                .show(it)
        }

        // The listener is attached but its body is empty. A click is still debounced and then does
        // nothing: no popup opens and isChecked is not changed.
        viewBinding.optionFive.setOnDebouncedClickListener {

        }
    }

    /**
     * Left empty because every menu's data is built in memory in the provider fields. Nothing has
     * to be loaded before initView's listeners can use them.
     */
    override fun initData() {
    }
}
