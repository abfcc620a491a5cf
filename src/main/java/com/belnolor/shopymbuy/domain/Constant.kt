/*
 * Two upload endpoints that differ in host and prefix query value.
 */
package com.belnolor.shopymbuy.domain

const val UPLOAD_IMG_EXRERNAL_URL = "https://img1.shop.example/upload.php?prefix=e"
const val UPLOAD_IMG_INNER_URL = "https://img2.shop.example/upload.php?prefix=i"
