/*
 * Presenter offering the same two login forms: credential strings or a User.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.User;

public interface ILoginPresenter extends IPresenter {

    void login(String username, String password);
    void login(User user);
}
