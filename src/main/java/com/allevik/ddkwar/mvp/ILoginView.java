/*
 * View that learns the login outcome through separate success and failure message callbacks.
 */
package com.allevik.ddkwar.mvp;

public interface ILoginView extends IView {
    void loginSuccess(String msg);
    void loginFail(String msg);
}
