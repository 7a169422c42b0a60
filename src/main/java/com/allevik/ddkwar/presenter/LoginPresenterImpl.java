/*
 * Runs a name and password login through LoginModelImpl and maps the model's two callbacks onto
 * the view. On success the raw JSON string is passed on, and on failure the message is passed on.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;
import com.allevik.ddkwar.model.LoginModelImpl;
import com.allevik.ddkwar.mvp.ILoginModel;
import com.allevik.ddkwar.mvp.ILoginPresenter;
import com.allevik.ddkwar.mvp.ILoginView;

public class LoginPresenterImpl implements ILoginPresenter {
    private ILoginView view;
    private ILoginModel model = new LoginModelImpl();

    public LoginPresenterImpl(ILoginView view) {
        this.view = view;
    }

    @Override
    public void login(String name, String password) {
        // The presenter does not parse the JSON; the view receives the string exactly as the model
        // delivers it.
        model.login(name,password, new MyListener() {
            @Override
            public void success(String json) {
                view.loginSuccess(json);
            }

            @Override
            public void fail(String message) {
                view.loginFail(message);
            }
        });
    }

    @Override
    public void login(User user) {

    }

}
