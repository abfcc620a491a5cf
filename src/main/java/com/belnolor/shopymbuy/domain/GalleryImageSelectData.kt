/*
 * Carries one gallery media entry: its paths, resource id, type code and video flag.
 */
package com.belnolor.shopymbuy.domain

data class GalleryImageSelectData(
    var path: String,
    var type: Int,
    var resource: Int,
    var localPath: String,
    var isVideo: Boolean = false
) {
    companion object {
        val ADD_TYPE = 0
        /**
         * Readable anywhere but reassignable only inside the companion, unlike the fixed ADD_TYPE.
         */
        var SELECT_TYPE = 1
            private set
    }
}
