/*
 * Keeps a star rating over beans numbered from 1, where choosing star n selects every star up to
 * n. Taps come from FormJudeStarAdapter into selectScore, which stores the score, refreshes the
 * beans and then calls selectCallback. setScores does the same from code without calling back.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belberio.lib.common.view.forms.bean.FormJudgeBean

class FormJudgeStarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var score = 0

    var selectCallback: (() -> Unit)? = null

    val adapter by lazy { FormJudeStarAdapter { itemData -> selectScore(itemData) } }

    //选中条目
    private fun selectScore(item: FormJudgeBean) {
        score = item.index
        updateStars(item.index)
        adapter.notifyDataSetChanged()
        selectCallback?.invoke()
    }

    //更新评分
    private fun updateStars(index: Int) {
        for (bean in adapter.data) {
            // For example, index 3 over five stars selects stars 1 to 3, and index 0 clears them
            // all.
            bean.isSelect = bean.index <= index
        }
    }

    fun setData(count: Int) {
        val list = ArrayList<FormJudgeBean>()
        for (i in 1..count) list.add(FormJudgeBean(false, i))
        adapter.setList(list)
    }

    fun setScores(score: Int) {
        val maxHateCount = adapter.data.size
        // Values above the star count or below zero are ignored.
        if (score in 0..maxHateCount) {
            this.score = score
            updateStars(score)
            adapter.notifyDataSetChanged()
        }
    }
}
