// Stand-in for com.losg.library IToast (unserved library): the toast the base views show messages with.
package com.losg.library.base;

public interface IToast {
    void toastMessage(String message);
}
