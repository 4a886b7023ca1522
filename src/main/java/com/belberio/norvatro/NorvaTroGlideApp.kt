package com.belberio.norvatro

import y5.a_2

/**
 * Declares no members of its own.
 */
class NorvaTroGlideApp : a_2() {}
