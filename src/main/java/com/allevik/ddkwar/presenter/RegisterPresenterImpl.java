/*
 * Sends registration input to RegisterModelImpl and reports the outcome to the view: mobile
 * number, email, the shouldRead flag, a code and the inviatePeople value. Success and failure both
 * end in the same registerResult call.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;
import com.allevik.ddkwar.model.RegisterModelImpl;
import com.allevik.ddkwar.mvp.IRegisterModel;
import com.allevik.ddkwar.mvp.IRegisterPresenter;
import com.allevik.ddkwar.mvp.IRegisterView;

public class RegisterPresenterImpl implements IRegisterPresenter {

    private IRegisterView view;
    private IRegisterModel model = new RegisterModelImpl();

    public RegisterPresenterImpl(IRegisterView view) {
        this.view = view;
    }

    @Override
    public void register(String mobileNumber, String email, Boolean shouldRead, String code, int inviatePeople) {
        model.register(mobileNumber,email, shouldRead, code, inviatePeople, new MyListener() {
            @Override
            public void success(String json) {
                view.registerResult(json);
            }

            @Override
            public void fail(String message) {
                // The failure message goes to the same method as the success JSON, so the view has
                // to tell the two strings apart itself.
                view.registerResult(message);
            }
        });
    }

    @Override
    public void register(User user) {

    }
}
