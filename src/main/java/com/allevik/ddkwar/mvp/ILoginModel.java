/*
 * Model that logs in either from account and password strings or from a User object, reporting
 * through MyListener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;

public interface ILoginModel extends IModel {
    void login(String account, String password, MyListener listener);
    void login(User user, MyListener listener);
}
