package joy.workorder.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 問題類別資訊
 *
 * @property id 問題類別唯一識別碼
 * @property name 問題類別名稱
 */
@Keep
data class ProblemType(
    val id: String?,
    val name: String?
) : Serializable
