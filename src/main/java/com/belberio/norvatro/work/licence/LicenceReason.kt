/*
 * Licence reasons with integer codes and display names; OTHERS uses 0.
 */
package com.belberio.norvatro.work.licence

enum class LicenceReason(val type:Int,val chnName: String) {
    DECORATE(1,"装修完成"),
    REPLACE(2,"房屋转让"),
    TIME_DEADLINE(3,"承租期满"),
    OTHERS(0,"其他")
}
