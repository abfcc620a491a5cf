/*
 * Bundles publish attributes with depot addresses; it is Serializable, so list items must be
 * serializable too.
 */
package com.belnolor.shopymbuy.domain

import java.io.Serializable

data class PublishProductAttrs(
    var attr: List<PublishProductAttrsData>,
    var depot: List<AddressData>
):Serializable
