/*
 * Declares an empty abstract base type with no members.
 */
package com.belberio.lib.common.view.audioRecord.view

abstract class AudioRecordItemBase {

}
