package com.aspose.slides.internal.cache;

/**
 * Stand-in for the library's resource cache store (not in the tree): ResourceContext only holds and
 * returns one (always null there), so it has no members.
 */
public class CacheStore {
}
