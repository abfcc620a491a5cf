/*
 * Runs a subclass's loadData once the fragment is both visible and its activity is created,
 * whichever comes last, and not again until setDataExpire clears the loaded flag.
 */
package com.belnolor.shopymbuy.base

import android.os.Bundle

/**
 * 〈延迟加载Fragment封装基类〉
 */
abstract class LazyFragment : FragmentEx() {
    protected var mIsPrepared = false
    protected var mIsVisibleToUser = false
    protected var mIsDataLoaded = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        tryLoadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mIsPrepared = true
        tryLoadData()
    }

    /**
     * Both callbacks call this because the visibility hint can arrive before or after
     * onActivityCreated.
     */
    private fun tryLoadData() {
        if (mIsVisibleToUser && mIsPrepared && !mIsDataLoaded) {
            loadData()
            // This flag is set only after loadData returns, so a load that throws leaves it false.
            mIsDataLoaded = true
        }
    }

    abstract fun loadData()

    /**
     * 标记数据失效，可以在下次用户看到fragment时重新加载数据
     */
    fun setDataExpire() {
        // Nothing reloads here; the load runs when setUserVisibleHint next calls tryLoadData.
        mIsDataLoaded = false
    }
}
