package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * Answer of the goods edit call: {code, msg}.
 */
public class EditBean extends EditPutBean {
}
