/*
 * Carries the fields for publishing a product; equals and hashCode are written by hand so that the
 * classifyIds array is compared by its contents.
 */
package com.belnolor.shopymbuy.domain

/**
 * @描述 发布商品
 */
data class PublishProductData(
    var title:String,//	商品标题
    var classifyIds: Array<String>,//	商品分类ids
    var img: List<String>,//	商品图片
    var brand:String,//		商品品牌
    var attrs: List<AddProductAttr>,//商品属性
    var attrKey:Array<String> = emptyArray()
) {
    // attrKey 不参与比较和哈希
    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once, and null or a different runtime class returns
        // false before the cast below.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PublishProductData

        if (title != other.title) return false
        // Arrays are compared element by element, so two separate arrays both holding ["1","2"]
        // count as equal, where plain reference equality would not.
        if (!classifyIds.contentEquals(other.classifyIds)) return false
        if (img != other.img) return false
        if (brand != other.brand) return false
        if (attrs != other.attrs) return false

        return true
    }

    /**
     * Folds in the same five fields as equals with the 31 multiplier, so equal objects always hash
     * alike; contentHashCode matches contentEquals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + classifyIds.contentHashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + attrs.hashCode()
        return result
    }
}
