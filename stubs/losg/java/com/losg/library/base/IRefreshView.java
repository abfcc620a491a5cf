// Stand-in for com.losg.library IRefreshView (unserved library): a refresh widget the base views report refresh results to.
package com.losg.library.base;

public interface IRefreshView {
    void setRefreshStatus(BaseView.RefreshStatus status);
}
