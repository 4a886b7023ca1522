/*
 * Declares a generic class implementing e_2<T>. Its body is empty.
 */
package com.belberio.lib.common.network

import kotlinx.coroutines.flow.e_2

class ResponseFlow<T> : e_2<T> {

}
