package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * Answer of the goods publish call: {code, msg}.
 */
public class PostGoodsBean extends EditPutBean {
}
