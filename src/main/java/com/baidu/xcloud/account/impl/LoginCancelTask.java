/*
 * Runs on its own thread to tell the listener registered under loginKey that the login was
 * cancelled. Any Throwable from the lookup or the call is printed and logged.
 */
package com.baidu.xcloud.account.impl;

class LoginCancelTask implements Runnable {
    final AuthManager manager;
    final int loginKey;

    LoginCancelTask(AuthManager manager, int loginKey) {
        this.manager = manager;
        this.loginKey = loginKey;
    }

    @Override
    public void run() {
        try {
            manager.listeners.get(loginKey).onCancel();
        } catch (Throwable t) {
            t.printStackTrace();
            AuthManager.logger.error("Login listener onCancel invoke error. " + t.getMessage());
        }
    }
}
