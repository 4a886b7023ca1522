package com.norvatro.message;

/**
 * Holds no resources of this module.
 */
public final class MiscRes {
}
