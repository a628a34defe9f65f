/*
 * Declares a one-method callback that receives an oaid string.
 */
package com.u.lzteqwtyx;

public interface ReturnCallback {
    void uiCallBack(String oaid);
}
