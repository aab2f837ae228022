/*
 * Shared asset image names; empty until code assigns a list.
 */
package com.lanvedor.lovequotes.util

object ImageFiles {
    var fileNames: List<String> = emptyList()
}
