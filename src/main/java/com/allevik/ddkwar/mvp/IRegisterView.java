/*
 * View that receives the registration outcome as a single string.
 */
package com.allevik.ddkwar.mvp;

public interface IRegisterView extends IView {

    void registerResult(String str);
}
