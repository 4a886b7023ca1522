/*
 * Maps licence agreement yes/no to integer codes 1 and 0.
 */
package com.belberio.norvatro.work.licence

enum class LicenceAgreeStatus(val type:Int) {
    AGREE(1),
    DISAGREE(0),
}
