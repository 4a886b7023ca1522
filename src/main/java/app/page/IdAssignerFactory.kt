/*
 * Creates key-to-Int assigners backed by IdMapper, with ids counted from 1.
 */
package app.page

object IdAssignerFactory {
    fun <K> createIdAssigner(): IdAssigner<K, Int> {
        return IdMapper()
    }
}
